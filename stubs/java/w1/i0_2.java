// Stand-in for Media3's ProgressiveMediaSource: one stream, opened through the data source factory.
package w1;

import java.io.IOException;
import java.io.InputStream;

import app.util.MediaDataSourceFactory;
import e1.n0_2;

public final class i0_2 {
    private final n0_2 item;
    private final MediaDataSourceFactory dataSourceFactory;

    /** The extractor, DRM, retry and check-interval arguments have no use in this player. */
    public i0_2(n0_2 item, MediaDataSourceFactory dataSourceFactory, r0.d_2 extractors, Object drm,
            f9.e_2 loadErrorPolicy, int checkIntervalBytes) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
    }

    public InputStream open() throws IOException {
        return dataSourceFactory.open(item.v);
    }
}
