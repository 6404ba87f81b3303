// Stand-in for AndroidX's NotificationCompat.Builder.
package d0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class s_2 {
    private final Context context;
    private final String channelId;
    public final Notification v = new Notification();
    public CharSequence e;
    public CharSequence f;
    public int j;
    public PendingIntent g;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** setFlag. */
    public void d(int flag, boolean on) {
        v.flags = on ? v.flags | flag : v.flags & ~flag;
    }

    /** build. */
    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(v.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setPriority(j)
                .setContentIntent(g)
                .build();
        notification.flags |= v.flags;
        return notification;
    }
}
