// Stand-in for Glide's media-store loader factory base: a context and data class, plus leveled logging.
package com.bumptech.glide.load.model;

import android.content.Context;

public abstract class BaseLoader {
    public Context context;
    public Class dataClass;
    public LoaderDelegate delegate;

    public BaseLoader(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    public BaseLoader(LoaderDelegate delegate) {
        this.delegate = delegate;
    }

    public abstract String formatTag(String tag);

    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);

    public abstract void info(String tag, String message);

    public abstract void warn(String tag, String message);
}
