// Stand-in for Material's ViewUtils.RelativePadding: a view's own start/end/bottom padding.
package support;

public class RelativePadding {
    public final int start;
    public final int end;
    public final int bottom;

    public RelativePadding(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
