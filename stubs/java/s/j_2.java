// Stand-in for AndroidX's ArrayMap (its size kept in w).
package s;

import android.util.ArrayMap;

public final class j_2 {
    public int w;
    private final ArrayMap<Object, Object> map = new ArrayMap<>();

    public void put(Object key, Object value) {
        map.put(key, value);
        w = map.size();
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }
}
