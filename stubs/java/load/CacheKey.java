// Stand-in for Glide's Key: implementations are compared by equals/hashCode.
package load;

public interface CacheKey {
}
