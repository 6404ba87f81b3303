// Stand-in for AndroidX LinearLayoutManager.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    public final int orientation;
    /** Reverse layout: the last item comes first. */
    public boolean t;
    boolean stackFromEnd;
    RecyclerView recyclerView;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /** assertNotInLayout */
    public void c(String message) {
        if (recyclerView != null && recyclerView.inLayout) {
            throw new IllegalStateException(message != null ? message
                    : "Cannot call this method while RecyclerView is computing a layout or scrolling");
        }
    }

    /** requestLayout */
    public void k0() {
        if (recyclerView != null) {
            recyclerView.layoutItems();
        }
    }

    /** setStackFromEnd */
    public void Z0(boolean stackFromEnd) {
        c(null);
        if (this.stackFromEnd != stackFromEnd) {
            this.stackFromEnd = stackFromEnd;
            k0();
        }
    }
}
