// Stand-in for Glide's ModelCache: an LRU map from lookup keys to models.
package com.bumptech.glide.load.model;

import android.util.LruCache;

public final class ModelCache extends LruCache<Object, Object> {
    public ModelCache(int maxSize) {
        super(maxSize);
    }
}
