// Stand-in for Firebase Database's PathIndex: orders children by the value at a path inside each child.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

import java.util.Comparator;
import java.util.Map;

public final class PathIndex implements Comparator<Map.Entry<String, Object>> {
    public final Path path;

    public PathIndex(Path path) {
        this.path = path;
    }

    /** The child's indexed value. */
    public Object valueOf(Object child) {
        for (String key : path.keys) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
        }
        return child;
    }

    @Override
    public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
        int c = compareValues(valueOf(a.getValue()), valueOf(b.getValue()));
        return c != 0 ? c : Repo.KEYS.compare(a.getKey(), b.getKey());
    }

    /** Firebase's value order: null, false, true, numbers, strings, then objects. */
    public static int compareValues(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0 || a == null) {
            return c;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            // Compares even two longs as doubles, so longs past 2^53 can tie, where Firebase
            // compares longs exactly.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PathIndex && path.equals(((PathIndex) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
