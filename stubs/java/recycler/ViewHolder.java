// Stand-in for RecyclerView.ViewHolder.
package recycler;

import android.view.View;

public abstract class ViewHolder {

    public final View itemView;

    /**
     * Accepts a null itemView; RecyclerView.ViewHolder throws.
     */
    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
