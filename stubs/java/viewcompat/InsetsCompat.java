// Stand-in for AndroidX's WindowInsetsCompat over android.view.WindowInsets.
package viewcompat;

import android.view.WindowInsets;

public class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }

    public int getLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    public InsetsCompat replaceInsets(int left, int top, int right, int bottom) {
        return new InsetsCompat(impl.insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
