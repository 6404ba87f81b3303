// Stand-in for Material's SideSheetBehavior: the sheet's top and bottom insets and its parent's height.
package com.google.android.material.sidesheet;

public final class SideSheetBehavior {
    public int insetTop;
    public int parentHeight;
    public int insetBottom;
}
