// Stand-in for the holder of Glide's shared model cache (HttpGlideUrlLoader.Factory's ModelCache).
package com.bumptech.glide.load.model;

public final class CacheHolder {
    public final ModelCache store;

    public CacheHolder(ModelCache store) {
        this.store = store;
    }
}
