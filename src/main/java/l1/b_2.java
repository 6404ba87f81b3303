package l1;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channel. */
public final class b_2 {
    public static NotificationChannel c() {
        return new NotificationChannel("default_channel", "Default Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void u(NotificationChannel channel) {
        channel.setDescription("Notifications sent to this app");
    }
}
