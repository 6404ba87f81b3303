// Stand-in for Media3's DefaultRenderersFactory: this player decodes and renders nothing, so it
// needs nothing from the context.
package z1;

import android.content.Context;

public final class p_2 {
    public p_2(Context context) {
    }
}
