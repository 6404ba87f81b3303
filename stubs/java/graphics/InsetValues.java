// Stand-in for AndroidX's graphics.Insets; text from android.graphics.Insets.
package graphics;

import android.graphics.Insets;

/**
 * This class has no equals, so equal sides don't make equal objects, unlike AndroidX Insets, which
 * compares them.
 */
public class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(Insets insets) {
        left = insets.left;
        top = insets.top;
        right = insets.right;
        bottom = insets.bottom;
    }

    @Override
    public String toString() {
        return Insets.of(left, top, right, bottom).toString();
    }
}
