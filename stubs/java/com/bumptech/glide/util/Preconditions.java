// Stand-in for Glide's Preconditions.
package com.bumptech.glide.util;

public final class Preconditions {
    /**
     * Returns Object, unlike Glide's generic checkNotNull, so callers must cast the result.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
