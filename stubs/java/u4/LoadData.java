// Stand-in for Glide's ModelLoader.LoadData.
package u4;

import com.bumptech.glide.load.data.e_2;

import load.CacheKey;

public class LoadData<D> {
    public final CacheKey sourceKey;
    public final e_2 fetcher;

    public LoadData(CacheKey sourceKey, e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
