package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.util.AppUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.landatro.app.AuthenticationActivity;
import com.landatro.app.MainActivity;

/**
 * The user node as MainActivity opens: when another device signed in with this phone since, this
 * one is signed out and sent back to AuthenticationActivity.
 */
public final class DeviceCheckListener implements ValueEventListener {

    public final Context context;
    public final MainActivity activity;

    /** The phone is the one whose node is read. */
    public DeviceCheckListener(Context context, MainActivity activity, String phone) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String device = (String) snapshot.child("device").getValue(String.class);
        String mine = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (device != null && !device.equals(mine)) {
            AppUtils.setPref(context, "phone", null);
            context.startActivity(new Intent(context, AuthenticationActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
