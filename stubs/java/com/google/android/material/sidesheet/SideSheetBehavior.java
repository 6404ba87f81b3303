// Stand-in for Material's SideSheetBehavior: l and n the sheet's top and bottom insets, m its parent's height.
package com.google.android.material.sidesheet;

public final class SideSheetBehavior {
    public int l;
    public int m;
    public int n;
}
