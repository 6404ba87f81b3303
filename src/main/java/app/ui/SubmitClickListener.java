/*
 * Checks the typed phone, shows progress, remembers the phone as the activity's user id, then
 * writes this device's ID under that phone in the users node; UserStatusCallback runs only once
 * that write succeeds.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.google.firebase.database.FirebaseDatabase;
import com.landatro.app.AuthenticationActivity;

/**
 * The submit button: records this device under the entered phone, then UserStatusCallback reads
 * the user's status.
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final AuthenticationActivity activity;

    public SubmitClickListener(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phone = activity.phoneInput.getText().toString().trim();
        // The text is trimmed first, so input of only spaces is rejected here, with no database
        // write and no spinner.
        if (phone.isEmpty()) {
            AppUtils.toast(activity, "Please enter your phone number");
            return;
        }
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.userId = phone;
        FirebaseDatabase.getInstance().getReference("keytwo_users").child(phone).child("device").setValue(activity.androidId)
                .addSuccessListener(new UserStatusCallback(activity, phone));
    }
}
