// Stand-in for Firebase Database's Path: the keys from the root down.
package o8;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public final List<String> keys = new ArrayList<>();

    public f_2(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public f_2 child(String path) {
        return new f_2(this + "/" + path);
    }

    public int size() {
        return keys.size();
    }

    /** The last key, null for the root. */
    public String last() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    /** True when one path lies at or below the other. */
    public boolean related(f_2 other) {
        int n = Math.min(size(), other.size());
        return keys.subList(0, n).equals(other.keys.subList(0, n));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && keys.equals(((f_2) o).keys);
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
