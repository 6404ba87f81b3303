// Stand-in for Firebase Database's SyncTree: the listen provider and the tagged queries.
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.Key;

import java.util.Collection;

public final class DispatchHolder {
    public final Dispatcher dispatcher;
    private final Collection<Key> tagged;

    public DispatchHolder(Dispatcher dispatcher, Collection<Key> tagged) {
        this.dispatcher = dispatcher;
        this.tagged = tagged;
    }

    /** queryForListening: an unlimited ordered query listens as the plain query at its path. */
    public static Key toKey(Key key) {
        return key.limit == 0 && key.orderBy != null ? new Key(key.path, null, 0) : key;
    }

    public void remove(Key key) {
        tagged.remove(key);
    }
}
