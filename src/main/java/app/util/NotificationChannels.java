/*
 * Builds the app's high-importance notification channel; its description is set by a separate
 * describe call on the channel that create returned.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's notification channel. */
public final class NotificationChannels {
    public static NotificationChannel create() {
        return new NotificationChannel("default_channel", "Default Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void describe(NotificationChannel channel) {
        channel.setDescription("Notifications sent to this app");
    }
}
