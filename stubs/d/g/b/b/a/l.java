/*
 * Stand-in for the mobile-ads SDK's full-screen content callback: a() reports that the ad was
 * dismissed.
 */
package d.g.b.b.a;

public abstract class l {

    public abstract void a();
}
