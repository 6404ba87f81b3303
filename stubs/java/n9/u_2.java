// Stand-in for Firebase Messaging's RemoteMessage.
package n9;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import notification.NotificationParams;

import s.j_2;

public final class u_2 {
    private final Bundle data;
    private final Context context;

    public u_2(Bundle data, Context context) {
        this.data = data;
        this.context = context;
    }

    /** getNotification: null unless the bundle carries the notification flag. */
    public Notification d() {
        if (!NotificationParams.hasNotificationFlag(data)) {
            return null;
        }
        NotificationParams params = new NotificationParams(data);
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        return new Notification(params.getLocalizedString(resources, packageName, "gcm.n.title"),
                params.getLocalizedString(resources, packageName, "gcm.n.body"));
    }

    /** getData: the string entries that are not Firebase's own keys. */
    public j_2 b() {
        j_2 map = new j_2();
        for (String key : data.keySet()) {
            Object value = data.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
