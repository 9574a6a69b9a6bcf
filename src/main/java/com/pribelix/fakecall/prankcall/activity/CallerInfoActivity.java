/*
 * The caller's name and number, kept under "caller_name" and "caller_number" in the "call"
 * preferences and shown on both call screens. An empty name is refused.
 */
package com.pribelix.fakecall.prankcall.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pribelix.fakecall.prankcall.R;

public class CallerInfoActivity extends Activity {
    public SharedPreferences prefs;
    public EditText nameView, numberView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_caller_info);
        prefs = getSharedPreferences("call", MODE_PRIVATE);
        nameView = (EditText) findViewById(R.id.callerName);
        numberView = (EditText) findViewById(R.id.callerNumber);
        // Blank fields when nothing has been saved yet.
        nameView.setText(prefs.getString("caller_name", ""));
        numberView.setText(prefs.getString("caller_number", ""));
    }

    public void save(View view) {
        // Trimmed first, so a name of only spaces counts as empty and is refused.
        String name = nameView.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Please enter the caller's name", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both keys go in one edit, and apply writes in the background, so finish need not wait;
        // the number may be empty.
        prefs.edit().putString("caller_name", name).putString("caller_number", numberView.getText().toString().trim()).apply();
        Toast.makeText(this, "Caller saved", Toast.LENGTH_SHORT).show();
        // Closes only after a save; a refused name keeps the screen open for another try.
        finish();
    }

    public void ivBack(View view) {
        onBackPressed();
    }
}
