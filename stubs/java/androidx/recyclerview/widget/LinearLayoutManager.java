// Stand-in for AndroidX LinearLayoutManager.
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    public final int orientation;
    /** Reverse layout: the last item comes first. */
    public boolean mReverseLayout;
    boolean stackFromEnd;
    RecyclerView recyclerView;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public void assertNotInLayoutOrScroll(String message) {
        if (recyclerView != null && recyclerView.inLayout) {
            throw new IllegalStateException(message != null ? message
                    : "Cannot call this method while RecyclerView is computing a layout or scrolling");
        }
    }

    /**
     * Rebuilds the recycler's children at once, while AndroidX's requestLayout only schedules a
     * layout pass.
     */
    public void requestLayout() {
        if (recyclerView != null) {
            recyclerView.layoutItems();
        }
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        assertNotInLayoutOrScroll(null);
        if (this.stackFromEnd != stackFromEnd) {
            this.stackFromEnd = stackFromEnd;
            requestLayout();
        }
    }
}
