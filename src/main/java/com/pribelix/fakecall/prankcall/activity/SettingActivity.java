/*
 * Shows three toggles, for shake, power button and vibration, and saves each one as a boolean in
 * the private "call" preferences that MainActivity also reads. Tapping a row flips its checkbox,
 * and every checkbox change goes through onCheckedChanged. That method restyles the row, starts or
 * stops the matching service for shake and power, and writes the new value. onCreate restores the
 * saved values through setChecked, so restoring state runs the same path as a user tap.
 */
package com.pribelix.fakecall.prankcall.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribelix.fakecall.prankcall.R;
import com.pribelix.fakecall.prankcall.service.ScreenOffService;
import com.pribelix.fakecall.prankcall.service.Shake_Service;
import com.pribelix.fakecall.prankcall.util.AdUtils;
import com.pribelix.fakecall.prankcall.util.Constants;

public class SettingActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public LinearLayout powerLayout;
    public LinearLayout shakeLayout, vibrateLayout;
    public TextView shakeTextView, powerTextView, vibrateTextView;
    public CheckBox shakeCheckBox, powerCheckBox, vibrateCheckBox;
    public ImageView shakeImage, powerImage, vibrateImage;
    /**
     * The same "call" file that MainActivity reads, using the keys vibration_pref, shake_pref and
     * triple_tap_pref.
     */
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        AdUtils.loadBannerAd(this, Constants.settingBannerId, true);
        AdUtils.loadNativeAd(this, Constants.settingNativeId, false);

        shakeLayout = (LinearLayout) findViewById(R.id.shake_layout);
        powerLayout = (LinearLayout) findViewById(R.id.power_btn_four_times_layout);
        vibrateLayout = (LinearLayout) findViewById(R.id.vibrate_layout);

        shakeImage = (ImageView) findViewById(R.id.shake_imageview);
        powerImage = (ImageView) findViewById(R.id.power_imageview);
        vibrateImage = (ImageView) findViewById(R.id.vibrate_imageview);

        shakeTextView = (TextView) findViewById(R.id.shake_textview);
        powerTextView = (TextView) findViewById(R.id.power_textview);
        vibrateTextView = (TextView) findViewById(R.id.vibrate_textview);

        vibrateCheckBox = (CheckBox) findViewById(R.id.vibrate_tick);
        powerCheckBox = (CheckBox) findViewById(R.id.power_tick);
        shakeCheckBox = (CheckBox) findViewById(R.id.shake_tick);

        shakeLayout.setOnClickListener(this);
        powerLayout.setOnClickListener(this);
        vibrateLayout.setOnClickListener(this);

        // The listeners are attached before the saved states are restored below, so restoring a
        // checked state also styles the row and starts its service.
        vibrateCheckBox.setOnCheckedChangeListener(this);
        shakeCheckBox.setOnCheckedChangeListener(this);
        powerCheckBox.setOnCheckedChangeListener(this);

        preferences = getSharedPreferences("call", MODE_PRIVATE);
        // Defaults are true for vibration and false for the other two. setChecked only calls the
        // listener when the state changes, so with the default true, vibration is restyled and
        // saved on first launch. Shake and power stay unchecked without a callback and keep their
        // layout styling.
        vibrateCheckBox.setChecked(preferences.getBoolean("vibration_pref", true));
        shakeCheckBox.setChecked(preferences.getBoolean("shake_pref", false));
        powerCheckBox.setChecked(preferences.getBoolean("triple_tap_pref", false));
    }

    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each case first restyles its row, then for shake and power starts or stops the service,
        // and finally saves the new state and returns.
        switch (compoundButton.getId()) {
            case R.id.power_tick:
                if (isChecked) {
                    powerTextView.setTextColor(getResources().getColor(R.color.blue_color_code));
                    powerImage.setImageResource(R.mipmap.power_btn_selected);
                    powerLayout.setBackgroundResource(R.drawable.ad_bg_selected);
                    // Started with plain startService here on every API level, unlike
                    // MainActivity's check for API level above 25.
                    startService(new Intent(this, ScreenOffService.class));
                } else {
                    powerTextView.setTextColor(getResources().getColor(R.color.setting_disable_text));
                    powerImage.setImageResource(R.mipmap.power_btn_un_selected);
                    powerLayout.setBackgroundResource(R.drawable.ad_bg_new);
                    stopService(new Intent(this, ScreenOffService.class));
                }
                // The key is triple_tap_pref even though the view ids mention the power button;
                // MainActivity reads this same key to restart ScreenOffService.
                preferences.edit().putBoolean("triple_tap_pref", isChecked).apply();
                return;
            case R.id.shake_tick:
                if (isChecked) {
                    shakeTextView.setTextColor(getResources().getColor(R.color.blue_color_code));
                    shakeImage.setImageResource(R.mipmap.shake_selected);
                    shakeLayout.setBackgroundResource(R.drawable.ad_bg_selected);
                    startService(new Intent(this, Shake_Service.class));
                } else {
                    shakeTextView.setTextColor(getResources().getColor(R.color.setting_disable_text));
                    shakeImage.setImageResource(R.mipmap.shake);
                    shakeLayout.setBackgroundResource(R.drawable.ad_bg_new);
                    stopService(new Intent(this, Shake_Service.class));
                }
                preferences.edit().putBoolean("shake_pref", isChecked).apply();
                return;
            case R.id.vibrate_tick:
                if (isChecked) {
                    vibrateTextView.setTextColor(getResources().getColor(R.color.blue_color_code));
                    vibrateImage.setImageResource(R.mipmap.vibrate_selected);
                    vibrateLayout.setBackgroundResource(R.drawable.ad_bg_selected);
                } else {
                    vibrateTextView.setTextColor(getResources().getColor(R.color.setting_disable_text));
                    vibrateImage.setImageResource(R.mipmap.vibrate_un_seelcted);
                    vibrateLayout.setBackgroundResource(R.drawable.ad_bg_new);
                }
                // Vibration only changes the UI and the saved flag; no service is started or
                // stopped for it.
                preferences.edit().putBoolean("vibration_pref", isChecked).apply();
                return;
            default:
                return;
        }
    }

    /**
     * Row taps map to their checkbox; any other id returns before the null checkBox can be used.
     */
    public void onClick(View view) {
        CheckBox checkBox = null;
        switch (view.getId()) {
            case R.id.power_btn_four_times_layout:
                checkBox = powerCheckBox;
                break;
            case R.id.shake_layout:
                checkBox = shakeCheckBox;
                break;
            case R.id.vibrate_layout:
                checkBox = vibrateCheckBox;
                break;
            default:
                return;
        }
        // Flipping the box fires onCheckedChanged, so tapping a row and tapping its checkbox have
        // exactly the same effect.
        checkBox.setChecked(!checkBox.isChecked());
    }
}
