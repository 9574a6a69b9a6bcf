/*
 * Lets the user pick one of the three call screens; the choice is saved under
 * "call_screen_position" (1, 2 or 3) in the "call" preferences and marked on screen.
 */
package com.pribelix.fakecall.prankcall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.pribelix.fakecall.prankcall.R;

public class CallScreenActivity extends Activity implements View.OnClickListener {

    /** The choices in the order of their positions 1, 2 and 3. */
    public static final int[] CHOICES = {R.id.screen_one, R.id.screen_two, R.id.screen_three};
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_call_screen);
        prefs = getSharedPreferences("call", MODE_PRIVATE);
        for (int id : CHOICES) {
            findViewById(id).setOnClickListener(this);
        }
        showChosen(prefs.getInt("call_screen_position", 1));
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < CHOICES.length; i++) {
            if (CHOICES[i] == view.getId()) {
                prefs.edit().putInt("call_screen_position", i + 1).apply();
                showChosen(i + 1);
            }
        }
    }

    public void showChosen(int position) {
        for (int i = 0; i < CHOICES.length; i++) {
            findViewById(CHOICES[i]).setBackgroundResource(i + 1 == position ? R.drawable.ad_bg_selected : R.drawable.ad_bg_new);
        }
    }

    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Opens the call screen chosen under "call_screen_position" from outside an activity (a
     * scheduled call, a shake, the power button): 1 or 2 CallScreenOne, 3 CallScreenTwo.
     */
    public static void openChosen(Context context) {
        int position = context.getSharedPreferences("call", MODE_PRIVATE).getInt("call_screen_position", 1);
        if (position < 1 || position > 3) {
            return;
        }
        Intent intent = new Intent(context, position == 3 ? CallScreenTwo.class : CallScreenOne.class);
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
