// Stand-in for Material's BottomSheetBehavior insets listener state.
package bits;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetInsetsState {
    public final BottomSheetBehavior behavior;
    public final boolean applyGestureInsets;

    public SheetInsetsState(BottomSheetBehavior behavior, boolean applyGestureInsets) {
        this.behavior = behavior;
        this.applyGestureInsets = applyGestureInsets;
    }
}
