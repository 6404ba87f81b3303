// Stand-in for Firebase Database's relative Path as a tree visitor sees it.
package com.google.firebase.database.core;

public final class Batch {
    private final String path;

    public Batch(String path) {
        this.path = path;
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }
}
