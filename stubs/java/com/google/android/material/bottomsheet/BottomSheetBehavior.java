// Stand-in for Material's BottomSheetBehavior: the inset state and the peek height it feeds.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Pad the sheet by the bottom / left / right system insets. */
    public boolean paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets;
    /** Set margins from the left / right / top system insets. */
    public boolean marginLeftSystemWindowInsets, marginRightSystemWindowInsets, marginTopSystemWindowInsets;
    public int insetTop, insetBottom, gestureInsetBottom;
    public int peekHeight;
    public int effectivePeekHeight;

    /** Updates the peek height: lifted above the gesture inset, or padded by the bottom inset. */
    public void updatePeekHeight() {
        effectivePeekHeight = !paddingBottomSystemWindowInsets && gestureInsetBottom > 0
                ? Math.max(peekHeight, gestureInsetBottom) : peekHeight + insetBottom;
    }
}
