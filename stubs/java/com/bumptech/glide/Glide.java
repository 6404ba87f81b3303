// Stand-in for Glide's entry point.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private static final Glide GLIDE = new Glide();

    /**
     * Each call builds a new manager, while Glide reuses one per context lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(GLIDE, context);
    }
}
