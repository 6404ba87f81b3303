// Stand-in for AndroidX's NotificationManagerCompat.
package d0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class c0_2 {
    public final NotificationManager b;

    public c0_2(Context context) {
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** notify. */
    public void b(int id, Notification notification) {
        b.notify(id, notification);
    }
}
