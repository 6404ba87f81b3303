// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback.
package engine;

import com.bumptech.glide.load.data.e_2;

import load.CacheKey;
import load.SourceKind;

public interface FetcherCallback {
    void onFetcherReady(CacheKey sourceKey, Object data, e_2 fetcher, SourceKind kind, CacheKey attemptedKey);

    void onFetcherFailed(CacheKey attemptedKey, Exception e, e_2 fetcher, SourceKind kind);

    void reschedule();
}
