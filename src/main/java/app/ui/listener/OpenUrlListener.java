package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pribelix.fakecall.prankcall.util.Constants;

public class OpenUrlListener implements View.OnClickListener {
    public final SplashActivityHolder holder;

    public OpenUrlListener(SplashActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Opens Constants.appUrl in whichever app handles VIEW, then finishes so Back does not
        // return here.
        this.holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.appUrl)));
        this.holder.activity.finish();
    }
}
