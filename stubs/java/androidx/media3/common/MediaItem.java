// Stand-in for Media3's MediaItem: its local configuration is, here the URI to play.
package androidx.media3.common;

import android.net.Uri;

public final class MediaItem {
    public final Uri localConfiguration;

    private MediaItem(Uri localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
