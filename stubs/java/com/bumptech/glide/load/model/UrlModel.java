// Stand-in for Glide's GlideUrl: a URL model, equal by its URL text.
package com.bumptech.glide.load.model;

import load.CacheKey;

public final class UrlModel implements CacheKey {
    public final String url;

    public UrlModel(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlModel && url.equals(((UrlModel) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
