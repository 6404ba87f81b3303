// Stand-in for Glide's built-in DiskCacheStrategy values; mode picks which data the caller caches.
package engine;

public final class CacheStrategyImpl extends CacheStrategy {
    public final int mode;

    public CacheStrategyImpl(int mode) {
        this.mode = mode;
    }
}
