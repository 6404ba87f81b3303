// Stand-in for Media3's ExoPlayer.Builder: e supplies the renderers factory, t marks the builder as used.
package l1;

import android.content.Context;

public final class p_2 {
    public final Context context;
    public h8.a_2 e;
    public boolean t;

    public p_2(Context context) {
        this.context = context;
    }
}
