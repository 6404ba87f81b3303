// Stand-in for Glide's ModelLoader.LoadData.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.data.DataFetcher;

import load.CacheKey;

/**
 * Keeps no alternate keys and takes null arguments, unlike Glide's LoadData, which rejects them.
 */
public class LoadData<D> {
    public final CacheKey sourceKey;
    public final DataFetcher fetcher;

    public LoadData(CacheKey sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
