/*
 * Click listener that only dismisses the given dialog; the MainActivity passed to the constructor
 * is not stored.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.pribelix.fakecall.prankcall.activity.MainActivity;

public class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
