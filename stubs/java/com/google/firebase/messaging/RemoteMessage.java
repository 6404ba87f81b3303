// Stand-in for Firebase Messaging's RemoteMessage.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import notification.NotificationParams;

public final class RemoteMessage {
    private final Bundle data;
    private final Context context;

    public RemoteMessage(Bundle data, Context context) {
        this.data = data;
        this.context = context;
    }

    /** Null unless the bundle carries the notification flag. */
    public Notification getNotification() {
        if (!NotificationParams.hasNotificationFlag(data)) {
            return null;
        }
        NotificationParams params = new NotificationParams(data);
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        return new Notification(params.getLocalizedString(resources, packageName, "gcm.n.title"),
                params.getLocalizedString(resources, packageName, "gcm.n.body"));
    }

    /** The string entries that are not Firebase's own keys. */
    public ArrayMap<String, String> getData() {
        ArrayMap<String, String> map = new ArrayMap<>();
        for (String key : data.keySet()) {
            Object value = data.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                map.put(key, (String) value);
            }
        }
        return map;
    }

    /**
     * Holds only title and body, as public fields, unlike Firebase's RemoteMessage.Notification,
     * which exposes them through getTitle and getBody and also carries icon, image and channel id.
     */
    public static final class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
