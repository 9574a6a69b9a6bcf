/*
 * Stand-in for the mobile-ads SDK's load error, handed to z.b_2.a when a load fails.
 */
package d.g.b.b.a;

public class n {
    public final String message;

    public n(String message) {
        this.message = message;
    }
}
