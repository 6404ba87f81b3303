// Stand-in for Media3's MediaItem: v is its local configuration, here the URI to play.
package e1;

import android.net.Uri;

public final class n0_2 {
    public final Uri v;

    private n0_2(Uri v) {
        this.v = v;
    }

    /** MediaItem.fromUri. */
    public static n0_2 a(Uri uri) {
        return new n0_2(uri);
    }
}
