// Stand-in for Firebase Database's Path: the keys from the root down.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public final class Path {
    public final List<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public Path child(String path) {
        return new Path(this + "/" + path);
    }

    public int size() {
        return keys.size();
    }

    /** The last key, null for the root. */
    public String last() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** True when one path lies at or below the other. */
    public boolean related(Path other) {
        int n = Math.min(size(), other.size());
        return keys.subList(0, n).equals(other.keys.subList(0, n));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && keys.equals(((Path) o).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
