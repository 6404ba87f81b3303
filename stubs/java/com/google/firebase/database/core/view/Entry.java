// Stand-in for Firebase Database's View, known by its query.
package com.google.firebase.database.core.view;

public final class Entry {
    public final Key key;

    public Entry(Key key) {
        this.key = key;
    }
}
