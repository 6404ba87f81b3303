// Stand-in for Media3's DefaultRenderersFactory: this player decodes and renders nothing, so it
// needs nothing from the context.
package androidx.media3.exoplayer;

import android.content.Context;

public final class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
