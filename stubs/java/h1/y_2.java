// Stand-in for Media3's Util: the SDK level and the device string logged on release.
package h1;

import android.os.Build;

public final class y_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;
}
