package callbacks;

import android.content.Intent;

import app.ui.UserStatusCallback;
import app.util.AppUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.landatro.app.AuthenticationActivity;
import com.landatro.app.MainActivity;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import notification.NotificationParams;

import playback.DateFormats;

/**
 * The signed-in user's status: a new number is first registered as unpaid from today, a known
 * number's status is stored; then the phone is stored and the home screen opens.
 */
public final class ValueCallback implements ValueEventListener {

    public final UserStatusCallback callback;

    public ValueCallback(UserStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        AuthenticationActivity activity = (AuthenticationActivity) callback.context;
        String phone = (String) callback.payload;
        String status = (String) snapshot.getValue(String.class);
        if (status == null) {
            Map<String, Object> user = new HashMap<>();
            // The device is written again, as the whole user node is replaced.
            user.put("device", activity.androidId);
            user.put("status", "unpaid");
            user.put("date", LocalDate.now().format(DateFormats.formatter()));
            user.put("day", "0");
            FirebaseDatabase.getInstance().getReference("keytwo_users").child(phone).setValue(user)
                    .addSuccessListener(new NotificationParams(15, activity));
        } else {
            AppUtils.setPref(activity, "status", status);
        }
        AppUtils.setPref(activity, "phone", phone);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
