// Stand-in for Media3's DefaultDrmSessionManagerProvider.
package androidx.media3.exoplayer.drm;

import androidx.media3.common.MediaItem;

public final class DefaultDrmSessionManagerProvider {
    /** The DRM session manager for item: none, as items carry no DRM configuration. */
    public Object get(MediaItem item) {
        return null;
    }
}
