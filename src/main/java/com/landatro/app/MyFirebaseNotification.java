/*
 * Turns incoming push messages into local notifications that open MainActivity when tapped.
 * onMessageReceived takes the title and body from the notification payload if there is one, and
 * otherwise from the data map. It drops messages that have neither. showNotification then creates
 * the channel where the platform needs one, builds the notification and posts it.
 */
package com.landatro.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.util.NotificationChannels;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseNotification extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String title = null;
        String body = null;

        if (message.getNotification() != null) {
            title = message.getNotification().title;
            body = message.getNotification().body;
        }

        else if (message.getData().size() > 0) {
            // getOrDefault returns null for a missing key, so a data message without "title" or
            // "body" passes null on to the builder.
            title = message.getData().getOrDefault("title", null);
            body = message.getData().getOrDefault("body", null);
        } else {
            return;
        }

        showNotification(title, body);
    }

    public final void showNotification(String title, String body) {
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(this);

        // Create a notification channel (for Android 8.0 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannels.create();
            NotificationChannels.describe(channel);
            // Creating a channel whose ID already exists does not add a second channel, so this
            // can run on every message.
            notificationManager.mNotificationManager.createNotificationChannel(channel);

        }

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the front by closing the activities above
        // it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Create a PendingIntent for the notification
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Build the notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "default_channel");
        notificationBuilder.mNotification.icon = R.drawable.notification_icon;
        // limitCharSequenceLength cuts text that exceeds the library's maximum length and returns
        // null for null input.
        notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
        notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(body);
        // High priority
        notificationBuilder.mPriority = Notification.PRIORITY_HIGH;
        // Auto-cancel on tap
        notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        notificationBuilder.mContentIntent = pendingIntent;

        // Show the notification
        notificationManager.notify(1, notificationBuilder.build());
    }

}
