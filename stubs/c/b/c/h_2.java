/*
 * Stand-in for the support library's compat activity, which the screens extend. Outside code that
 * is not built here: a plain Activity is all that the app's screens use of it.
 */
package c.b.c;

import android.app.Activity;

public class h_2 extends Activity {
}
