/*
 * Closes the dialog first, then asks the SplashActivity reached through SplashActivityHolder to
 * move on with launchNext.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

public class DismissAndResetListener implements View.OnClickListener{
    public final SplashActivityHolder holder;
    public final Dialog dialog;

    public DismissAndResetListener(SplashActivityHolder holder, Dialog dialog){
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.holder.activity.launchNext();
    }
}
