// Stand-in for RecyclerView.Adapter.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike RecyclerView.Adapter, no viewType argument.
 */
public abstract class Adapter {

    public final AdapterObservable observable = new AdapterObservable();

    public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public abstract int getItemCount();
}
