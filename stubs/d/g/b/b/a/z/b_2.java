/*
 * Stand-in for the mobile-ads SDK's interstitial load callback: b(ad) when an ad is loaded, a(error)
 * when the load failed.
 */
package d.g.b.b.a.z;

import d.g.b.b.a.n;

public abstract class b_2 {

    public abstract void b(Object ad);

    public abstract void a(n error);
}
