// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback.
package engine;

import com.bumptech.glide.load.data.DataFetcher;

import load.CacheKey;
import load.SourceKind;

public interface FetcherCallback {
    void onFetcherReady(CacheKey sourceKey, Object data, DataFetcher fetcher, SourceKind kind, CacheKey attemptedKey);

    void onFetcherFailed(CacheKey attemptedKey, Exception e, DataFetcher fetcher, SourceKind kind);

    void reschedule();
}
