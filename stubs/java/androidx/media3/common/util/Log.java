// Stand-in for Media3's Log.
package androidx.media3.common.util;

public final class Log {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
