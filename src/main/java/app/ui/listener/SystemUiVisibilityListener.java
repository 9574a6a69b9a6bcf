package app.ui.listener;

import android.view.View;

import com.pribelix.fakecall.prankcall.activity.SplashActivity;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public SystemUiVisibilityListener(SplashActivity activity, View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // re-apply immersive full screen once the system bars come back
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Runs whenever SYSTEM_UI_FLAG_FULLSCREEN is clear, and sets the whole flag value 5894
            // rather than only that bit.
            this.view.setSystemUiVisibility(5894);
        }
    }
}
