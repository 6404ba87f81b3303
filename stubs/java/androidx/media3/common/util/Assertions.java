// Stand-in for Media3's Assertions.
package androidx.media3.common.util;

public final class Assertions {
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns Object, where Media3's generic version returns the argument's own type.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
