// Stand-in for Media3's ProgressiveMediaSource: one stream, opened through the data source factory.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import java.io.IOException;
import java.io.InputStream;

import app.util.MediaDataSourceFactory;

public final class ProgressiveMediaSource {
    private final MediaItem item;
    private final MediaDataSourceFactory dataSourceFactory;

    /** The extractor, DRM, retry and check-interval arguments have no use in this player. */
    public ProgressiveMediaSource(MediaItem item, MediaDataSourceFactory dataSourceFactory, ExtractorAdapterFactory extractors, Object drm,
            DefaultLoadErrorHandlingPolicy loadErrorPolicy, int checkIntervalBytes) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
    }

    public InputStream open() throws IOException {
        return dataSourceFactory.open(item.localConfiguration);
    }
}
