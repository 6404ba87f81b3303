// Stand-in for Material's BottomSheetBehavior: the inset state and the peek height it feeds.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /** Pad the sheet by the bottom / left / right system insets. */
    public boolean o, p, q;
    /** Set margins from the left / right / top system insets. */
    public boolean s, t, u;
    /** Inset top, inset bottom, bottom gesture inset. */
    public int w, v, m;
    public int peekHeight;
    public int effectivePeekHeight;

    /** Updates the peek height: lifted above the gesture inset, or padded by the bottom inset. */
    public void G() {
        effectivePeekHeight = !o && m > 0 ? Math.max(peekHeight, m) : peekHeight + v;
    }
}
