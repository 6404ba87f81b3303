// Stand-in for Glide's DataSource.
package load;

public enum SourceKind {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
