package com.landatro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.onesignal.internal.OneSignalImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric tests for push messaging. One checks the OneSignal setup done at app start, and the
 * others deliver a Firebase messaging intent to MyFirebaseNotification and inspect the
 * notification it posts. receive() turns alternating key/value strings into intent extras, starts
 * the service once and returns notification id 1, or null if nothing was posted.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private final NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    private Notification receive(String... keyValues) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < keyValues.length; i += 2) {
            intent.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // Flags 0 and start id 1; the posted notification is then looked up under id 1.
        Robolectric.buildService(MyFirebaseNotification.class, intent).create().startCommand(0, 1);
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void appStartSetsUpOneSignal() {
        OneSignalImp sdk = OneSignal.oneSignal.getValue();
        // The test expects OneSignal to be already set up at app start with verbose logging, the
        // placeholder app id and a permission request.
        assertEquals(LogLevel.VERBOSE, sdk.getDebug().logLevel);
        assertEquals("YOUR_ONESIGNAL_APP_ID", sdk.appId);
        assertTrue(sdk.getNotifications().permissionRequested);
    }

    @Test
    public void notificationPayloadIsPostedAndWinsOverData() {
        // "gcm.n.e" set to "1" marks a notification payload, whose gcm.n.title and gcm.n.body win
        // over the data "title".
        Notification n = receive("gcm.n.e", "1", "gcm.n.title", "Hi", "gcm.n.body", "Match on", "title", "data");
        assertEquals("default_channel", n.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("default_channel").getImportance());
        assertEquals("Hi", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Match on", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.notification_icon, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageUsesItsTitleAndBody() {
        Notification n = receive("title", "News", "body", "Today");
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Today", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void messageWithNeitherPostsNothing() {
        // A payload with neither notification fields nor data title and body posts no
        // notification.
        assertNull(receive("gcm.n.e", "0"));
    }
}
