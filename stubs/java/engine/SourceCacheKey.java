// Stand-in for Glide's DataCacheKey: a source key with its signature.
package engine;

import java.util.Objects;

import load.CacheKey;

public final class SourceCacheKey implements CacheKey {
    public final CacheKey sourceKey;
    public final CacheKey signature;

    public SourceCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SourceCacheKey && sourceKey.equals(((SourceCacheKey) o).sourceKey)
                && signature.equals(((SourceCacheKey) o).signature);
    }

    @Override
    public int hashCode() {
        // This hash differs by a constant from Glide's DataCacheKey (31 * source + signature), so
        // only equality matches.
        return Objects.hash(sourceKey, signature);
    }
}
