// Stand-in for AndroidX's WindowInsetsCompat.Impl over android.view.WindowInsets.
package viewcompat;

import android.view.WindowInsets;

import graphics.InsetValues;

public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    /** Type bits are WindowInsets.Type's (7 system bars, 32 mandatory gestures). */
    public InsetValues getInsets(int type) {
        return new InsetValues(insets.getInsets(type));
    }
}
