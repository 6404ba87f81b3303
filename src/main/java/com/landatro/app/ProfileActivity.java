/*
 * Fills three text views once, at creation, from stored preferences; a missing key yields null,
 * which the text view shows as empty.
 */
package com.landatro.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

/**
 * Shows the stored phone, subscription status and days left.
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById lookups below, or they find nothing.
        setContentView(R.layout.activity_profile);

        ((TextView) findViewById(R.id.profile_phone)).setText(AppUtils.getPref(this, "phone"));
        ((TextView) findViewById(R.id.profile_status)).setText(AppUtils.getPref(this, "status"));
        ((TextView) findViewById(R.id.profile_days)).setText(AppUtils.getPref(this, "remaining_day"));
    }
}
