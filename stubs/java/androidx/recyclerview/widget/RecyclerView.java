// Stand-in for AndroidX RecyclerView: one bound holder view per item, laid out by a LinearLayout (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import recycler.Adapter;
import recycler.ViewHolder;

public class RecyclerView extends LinearLayout {

    /**
     * Every adapter notification rebuilds all children at once, whereas AndroidX schedules a
     * layout instead.
     */
    private final Runnable observer = this::layoutItems;
    private Adapter adapter;
    private LinearLayoutManager layoutManager;
    boolean inLayout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        layoutItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * A manager already attached to another RecyclerView is simply taken over here, where AndroidX
     * throws IllegalArgumentException.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        layoutItems();
    }

    /** Drops the children and adds one freshly bound holder view per item. */
    void layoutItems() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        inLayout = true;
        setOrientation(layoutManager.orientation);
        setGravity(layoutManager.stackFromEnd ? Gravity.BOTTOM | Gravity.END : Gravity.TOP | Gravity.START);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView, layoutManager.mReverseLayout ? 0 : getChildCount());
        }
        inLayout = false;
    }
}
