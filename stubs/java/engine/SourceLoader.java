// Stand-in for Glide's SourceGenerator: the state its fetch callbacks read and write.
package engine;

import com.bumptech.glide.load.model.LoadData;

public final class SourceLoader {
    public final DecodeHelper helper;
    public final FetcherCallback callback;
    public volatile LoadData loadData;
    public SourceCacheKey originalKey;
    public Object dataToCache;

    public SourceLoader(DecodeHelper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
