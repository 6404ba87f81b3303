// Stand-in for Glide's ModelLoader.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.Options;

public interface ModelLoader<M, D> {
    LoadData<D> buildLoadData(M model, int width, int height, Options options);

    boolean handles(M model);
}
