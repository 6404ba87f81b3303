package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * The app's stored strings (one SharedPreferences file named after the package) and its toasts.
 */
public final class AppUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getPref(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    /** A null value removes the key. */
    public static void setPref(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
