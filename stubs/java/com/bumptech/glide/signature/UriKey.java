// Stand-in for Glide's ObjectKey over a Uri.
package com.bumptech.glide.signature;

import android.net.Uri;

import load.CacheKey;

public final class UriKey implements CacheKey {
    public final Uri uri;

    /**
     * Accepts null, unlike ObjectKey, which rejects it.
     */
    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriKey && uri.equals(((UriKey) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
