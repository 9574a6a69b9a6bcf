/*
 * Stand-in for the mobile-ads SDK's ad request, built from its builder e_2.a. There is no ad
 * network here, so a request carries nothing.
 */
package d.g.b.b.a;

public class e_2 {

    public e_2(a builder) {
    }

    public static class a {
    }
}
