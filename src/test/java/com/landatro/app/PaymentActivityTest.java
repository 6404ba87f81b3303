package com.landatro.app;

import static com.landatro.app.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Robolectric tests for PaymentActivity: each mobile operator button opens a dialog titled with
 * that operator, which its positive button dismisses. They also check that the pay button opens a
 * WhatsApp link, and bottom-bar and back navigation through the shared helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    private static PaymentActivity open() {
        return Robolectric.buildActivity(PaymentActivity.class).setup().get();
    }

    @Test
    public void operatorsShowTheirStepsUntilOk() {
        PaymentActivity payment = open();
        int[] operators = {R.id.vodacom, R.id.yas, R.id.airtel, R.id.halotel};
        String[] names = {"Vodacom", "Yas", "Airtel", "Halotel"};
        for (int i = 0; i < operators.length; i++) {
            payment.findViewById(operators[i]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Jinsi Ya Kulipia " + names[i], shadowOf(dialog).getTitle().toString());
            // The dialog closes only after the main looper is idled, hence idle() before the
            // check.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void payOpensWhatsAppOrAnyHandler() {
        PaymentActivity payment = open();
        // The link must only start with this prefix, and WhatsApp is chosen once a handler for it
        // is registered.
        assertOpensLink(payment, payment.findViewById(R.id.pay_btn),
                "https://api.whatsapp.com/send?phone=+15555550100&text=Thank%20you", "com.whatsapp");
    }

    @Test
    public void barLeavesAndBackGoesHome() {
        // Buttons and expected screens are paired by index: home, profile, live.
        assertBarLeavesAndBackGoesHome(PaymentActivityTest::open, new int[] {R.id.home, R.id.profile, R.id.live},
                MainActivity.class, ProfileActivity.class, LiveActivity.class);
    }
}
