// Stand-in for Glide's Options: values by Option, falling back to the option's default.
package com.bumptech.glide.load;

import java.util.HashMap;
import java.util.Map;

public final class Options {
    private final Map<Option, Object> values = new HashMap<>();

    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    public <T> T get(Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }
}
