// Stand-in for Media3's Util: the SDK level and the device string logged on release.
package androidx.media3.common.util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;
}
