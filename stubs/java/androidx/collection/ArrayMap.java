// Stand-in for AndroidX's ArrayMap (here a plain hash map).
package androidx.collection;

import java.util.HashMap;

public final class ArrayMap<K, V> extends HashMap<K, V> {
}
