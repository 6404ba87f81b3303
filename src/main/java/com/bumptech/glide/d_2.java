package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * The app's stored strings (one SharedPreferences file named after the package) and its toasts.
 */
public final class d_2 {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String o(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    /** A null value removes the key. */
    public static void K(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void M(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
