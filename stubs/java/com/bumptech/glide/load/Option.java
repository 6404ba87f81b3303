// Stand-in for Glide's Option: a keyed setting with a default.
package com.bumptech.glide.load;

/**
 * Unlike Glide's Option, this stub has no cache key updater.
 */
public final class Option<T> {
    public final T defaultValue;
    public final String key;

    private Option(T defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static <T> Option<T> of(T defaultValue, String key) {
        return new Option<>(defaultValue, key);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
