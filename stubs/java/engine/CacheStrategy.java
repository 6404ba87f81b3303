// Stand-in for Glide's DiskCacheStrategy.
package engine;

public abstract class CacheStrategy {
}
