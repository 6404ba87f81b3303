/*
 * Login screen that takes a phone number and hands the rest of the work to SubmitClickListener,
 * which is given this activity. onCreate reads the device's ANDROID_ID into a public field.
 * Leaving the screen takes two back presses: the first press posts a BackPressReset after 2.5
 * seconds and shows a toast.
 */
package com.landatro.app;

import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.ui.BackPressReset;
import app.ui.SubmitClickListener;
import app.util.AppUtils;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;

public class AuthenticationActivity extends AppCompatActivity {
    public EditText phoneInput;
    public AppCompatButton submitButton;
    public String token, androidId;
    // The entered phone, set by the submit listener and read by UserStatusCallback.
    public String userId;
    public static final int DEFAULT_VALUE = 0;
    public int pressCount = DEFAULT_VALUE;
    public ProgressBar progressBar;

    @Override
    public final void onBackPressed() {
        // pressCount starts at 0. The first press makes it 1 and only shows the toast. A press
        // that brings it to exactly 2 finishes the activity.
        pressCount++;
        if (pressCount == 2) {
            pressCount = 2;
            finish();
        } else {
            new Handler().postDelayed(new BackPressReset(23, this), 2500);
            AppUtils.toast(this, "Press Again To Exit");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        // Firebase is initialized before the submit listener is attached, so a click can only
        // reach Firebase after this call.
        FirebaseApp.initializeApp(this);

        phoneInput = findViewById(R.id.user_phone);
        submitButton = findViewById(R.id.submit);
        progressBar = findViewById(R.id.auth_progress);
        new ArrayList<>();
        // The value goes into the public androidId field, where SubmitClickListener can read it
        // through the activity reference it receives.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Submit button click event
        submitButton.setOnClickListener(new SubmitClickListener(this));

    }
}
