/*
 * Payment screen where the pay button, four payment options and three navigation buttons are each
 * given a click listener holding this activity. The pay button goes to WhatsAppClickListener.
 * PaymentNavClickListener tells the other buttons apart by code: 0 to 2 for home, profile and
 * live, and 3 to 6 for the payment options. Pressing back opens MainActivity and closes this
 * screen.
 */
package com.landatro.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.PaymentNavClickListener;
import app.ui.WhatsAppClickListener;
import app.util.AppUtils;

public class PaymentActivity extends AppCompatActivity {
    public LinearLayout homeButton, profileButton, liveButton;
    public TextView airtelOption, vodacomOption, yasOption, halotelOption, payButton;
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        payButton = findViewById(R.id.pay_btn);

        AppUtils.getPref(this, "phone");
        payButton.setOnClickListener(new WhatsAppClickListener(this));

        vodacomOption = findViewById(R.id.vodacom);
        yasOption = findViewById(R.id.yas);
        airtelOption = findViewById(R.id.airtel);
        halotelOption = findViewById(R.id.halotel);

        // Codes 3 to 6 go to the options in the same order as the findViewById calls above.
        vodacomOption.setOnClickListener(new PaymentNavClickListener(this, 3));
        yasOption.setOnClickListener(new PaymentNavClickListener(this, 4));
        airtelOption.setOnClickListener(new PaymentNavClickListener(this, 5));
        halotelOption.setOnClickListener(new PaymentNavClickListener(this, 6));

        homeButton = findViewById(R.id.home);
        profileButton = findViewById(R.id.profile);
        liveButton =findViewById(R.id.live);

        homeButton.setOnClickListener(new PaymentNavClickListener(this, 0));
        profileButton.setOnClickListener(new PaymentNavClickListener(this, 1));
        liveButton.setOnClickListener(new PaymentNavClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // Back always starts MainActivity and finishes this activity, instead of returning to the
        // screen that opened it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

    }
}
