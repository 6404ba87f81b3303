package i3;

import android.view.View;

import app.ui.UserStatusCallback;

import com.bumptech.glide.d_2;
import com.landatro.app.AuthenticationActivity;

/**
 * The submit button: records this device under the entered phone, then UserStatusCallback reads
 * the user's status.
 */
public final class j_2 implements View.OnClickListener {

    public final AuthenticationActivity activity;

    /** kind 6 is the only role. */
    public j_2(int kind, AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phone = activity.phoneInput.getText().toString().trim();
        if (phone.isEmpty()) {
            d_2.M(activity, "Please enter your phone number");
            return;
        }
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.userId = phone;
        j8.f_2.a().b("keytwo_users").r(phone).r("device").setValue(activity.androidId)
                .addSuccessListener(new UserStatusCallback(activity, phone));
    }
}
