// Stand-in for Media3's Log.
package h1;

import android.util.Log;

public final class o_2 {
    /** Log.i. */
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }
}
