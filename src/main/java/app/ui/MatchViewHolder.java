/*
 * Row holder for the match layout; the adapter assigns both views after inflating.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import recycler.ViewHolder;

public final class MatchViewHolder extends ViewHolder {

    public ImageView image;
    public TextView matchText;

    public MatchViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
