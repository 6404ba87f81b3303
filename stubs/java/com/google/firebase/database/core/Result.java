// Stand-in for Firebase Database's SyncPoint: the views kept at one path.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.Entry;

import java.util.List;

public final class Result {
    private final List<Entry> views;
    private final boolean complete;

    /** complete: the first view loads all data at the path. */
    public Result(List<Entry> views, boolean complete) {
        this.views = views;
        this.complete = complete;
    }

    public boolean isFinal() {
        return complete;
    }

    public Entry first() {
        return views.get(0);
    }

    public List<Entry> entries() {
        return views;
    }
}
