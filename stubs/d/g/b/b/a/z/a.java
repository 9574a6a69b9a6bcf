/*
 * Stand-in for the mobile-ads SDK's interstitial. There is no ad network: a load delivers a blank
 * ad at once through its callback, and showing it reports it dismissed at once, so the app's own
 * callbacks run.
 */
package d.g.b.b.a.z;

import android.app.Activity;
import android.content.Context;

import d.g.b.b.a.e_2;
import d.g.b.b.a.l;

public class a {
    public l callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        loadCallback.b(new a());
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }
}
