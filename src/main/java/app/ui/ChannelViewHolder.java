/*
 * Row holder for the channel layout; the adapter fills its three view fields after inflating the
 * row.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import recycler.ViewHolder;

public final class ChannelViewHolder extends ViewHolder {

    public ImageView image;
    public TextView name;
    public LinearLayout openLayout;

    public ChannelViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
