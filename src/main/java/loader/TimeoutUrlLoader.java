/*
 * Builds an HttpUrlFetcher for a UrlModel, using a timeout read from the options. When a
 * CacheHolder is present, its store maps each model to a single shared instance, and lookup keys
 * are drawn from a pool.
 */
package loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.CacheHolder;
import com.bumptech.glide.load.model.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.PooledUrlKey;
import com.bumptech.glide.load.model.UrlModel;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class TimeoutUrlLoader implements ModelLoader<UrlModel, InputStream> {
  /**
   * Options that never set this key yield 2500.
   */
  public static final Option<Integer> TIMEOUT =
      Option.of(
          2500,
          "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

  public final CacheHolder cache;

  public TimeoutUrlLoader(CacheHolder cache) {
    this.cache = cache;
  }

  @Override
  public LoadData<InputStream> buildLoadData(UrlModel model, int width, int height, Options options) {
    UrlModel url = model;
    CacheHolder holder = this.cache;
    if (holder != null) {
      PooledUrlKey key = PooledUrlKey.obtain(model);
      UrlModel cached = (UrlModel) holder.store.get(key);
      // The lookup key goes back to the static pool as soon as the get is done. The lock guards
      // that shared ArrayDeque against concurrent offers.
      ArrayDeque pool = PooledUrlKey.pool;
      synchronized (pool) {
        pool.offer(key);
      }
      if (cached == null) {
        // A fresh key is needed for storing, because the lookup key is already back in the pool
        // and may be handed out again.
        PooledUrlKey newKey = PooledUrlKey.obtain(model);
        holder.store.put(newKey, model);
      } else {
        // Swapping in the cached instance makes equal models resolve to one stored object.
        url = cached;
      }
    }

    int timeout = options.get(TIMEOUT).intValue();
    return new LoadData(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public boolean handles(UrlModel model) {
    return true;
  }
}
