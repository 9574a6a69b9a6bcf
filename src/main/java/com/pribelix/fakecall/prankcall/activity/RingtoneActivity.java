/*
 * Lets the user pick the fake call's ringtone with the system's ringtone picker and keeps it under
 * "ringtone_uri" in the "call" preferences; the call screens ring with it, or with the default
 * ringtone while none is kept.
 */
package com.pribelix.fakecall.prankcall.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

public class RingtoneActivity extends Activity {
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prefs = getSharedPreferences("call", MODE_PRIVATE);
        Intent picker = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        picker.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
        String chosen = prefs.getString("ringtone_uri", null);
        if (chosen != null) {
            picker.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(chosen));
        }
        startActivityForResult(picker, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            if (uri == null) {
                prefs.edit().remove("ringtone_uri").apply();
            } else {
                prefs.edit().putString("ringtone_uri", uri.toString()).apply();
            }
        }
        finish();
    }
}
