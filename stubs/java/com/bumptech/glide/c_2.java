// Stand-in for Glide's Preconditions (checkState / checkNotNull).
package com.bumptech.glide;

public final class c_2 {
    public static void g(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
