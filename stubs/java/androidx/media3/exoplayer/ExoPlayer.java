// Stand-in for Media3's ExoPlayer: its Builder, whose renderersFactorySupplier supplies the renderers
// factory and whose buildCalled marks it as used.
package androidx.media3.exoplayer;

import android.content.Context;

public interface ExoPlayer {
    final class Builder {
        public final Context context;
        public RenderersFactorySupplier renderersFactorySupplier;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
