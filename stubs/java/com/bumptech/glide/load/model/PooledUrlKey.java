// Stand-in for Glide's ModelCache.ModelKey: a pooled key, equal by its model.
package com.bumptech.glide.load.model;

import java.util.ArrayDeque;

public final class PooledUrlKey {
    public static final ArrayDeque<PooledUrlKey> pool = new ArrayDeque<>();

    public Object model;

    public static PooledUrlKey obtain(Object model) {
        PooledUrlKey key;
        synchronized (pool) {
            key = pool.poll();
        }
        if (key == null) {
            key = new PooledUrlKey();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by model alone; Glide's ModelKey also compares width and height.
        return o instanceof PooledUrlKey && model.equals(((PooledUrlKey) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
