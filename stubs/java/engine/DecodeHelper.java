// Stand-in for Glide's DecodeHelper: the settings a load runs with.
package engine;

public final class DecodeHelper {
    public CacheStrategy cacheStrategy;

    public DecodeHelper(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }
}
