package com.landatro.app;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import app.util.NotificationChannels;

import com.google.firebase.messaging.FirebaseMessagingService;

import d0.c0_2;
import d0.s_2;

import n9.u_2;

import s.j_2;

public class MyFirebaseNotification extends FirebaseMessagingService {
    @Override
    public final void c(u_2 message) {
        // The notification payload wins over the data map; with neither, nothing is shown. Either
        // title or body may still be null.
        String title = null;
        String body = null;

        if (message.d() != null) {
            title = message.d().a;
            body = message.d().b;
        }

        else if (((j_2) message.b()).w > 0) {
            title = (String) ((j_2) message.b()).getOrDefault("title", null);
            body = (String) ((j_2) message.b()).getOrDefault("body", null);
        } else {
            return;
        }

        showNotification(title, body);
    }

    public final void showNotification(String title, String body) {
        c0_2 notificationManager = new c0_2(this);

        // Create a notification channel (for Android 8.0 and above)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel with an existing id does not reset the user's settings for it;
            // on 8.0 and above, posting to "default_channel" needs a channel with that id.
            NotificationChannel channel = NotificationChannels.create();
            NotificationChannels.describe(channel);
            notificationManager.b.createNotificationChannel(channel);

        }

        // Request code 0 with FLAG_ONE_SHOT lets the tap intent be sent once; FLAG_IMMUTABLE is
        // required for apps targeting Android 12 and later.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Create a PendingIntent for the notification
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // Build the notification
        s_2 notificationBuilder = new s_2(this, "default_channel");
        notificationBuilder.v.icon = R.drawable.notification_icon;
        notificationBuilder.e = s_2.b(title);
        notificationBuilder.f = s_2.b(body);
        // High priority
        notificationBuilder.j = 1;
        // Auto-cancel on tap
        notificationBuilder.d(16, true);
        // The notification is posted below with the fixed id 1, so each new one replaces the one
        // still shown.
        notificationBuilder.g = pendingIntent;

        // Show the notification
        notificationManager.b(1, notificationBuilder.a());
    }

}
