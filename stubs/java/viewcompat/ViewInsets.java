// Stand-in for AndroidX's ViewCompat insets calls, handed on to android.view.View.
package viewcompat;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static InsetsCompat applyInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(view.onApplyWindowInsets(insets.impl.insets));
    }

    public static InsetsCompat dispatchInsets(View view, InsetsCompat insets) {
        return new InsetsCompat(view.dispatchApplyWindowInsets(insets.impl.insets));
    }
}
