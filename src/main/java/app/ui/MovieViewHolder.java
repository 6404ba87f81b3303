/*
 * Row holder for the movie layout, which has only an image.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import recycler.ViewHolder;

public final class MovieViewHolder extends ViewHolder {
    public ImageView image;
    public MovieViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
