// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

import android.content.Context;

/**
 * Unlike Glide's RequestManager, this stub only holds the Glide instance and the context, and has
 * no load methods.
 */
public final class RequestManager {

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
