package com.landatro.app;

import android.os.Bundle;
import android.widget.TextView;

import com.bumptech.glide.d_2;

import h.n_2;

/**
 * Shows the stored phone, subscription status and days left.
 */
public class ProfileActivity extends n_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        ((TextView) findViewById(R.id.profile_phone)).setText(d_2.o(this, "phone"));
        ((TextView) findViewById(R.id.profile_status)).setText(d_2.o(this, "status"));
        ((TextView) findViewById(R.id.profile_days)).setText(d_2.o(this, "remaining_day"));
    }
}
