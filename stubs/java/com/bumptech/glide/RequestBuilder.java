// Stand-in for Glide's RequestBuilder: no network; the view keeps the model as its tag and shows a placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public final class RequestBuilder {

    private Object model;
    private boolean centerCrop;

    // A placeholder needs neither the manager nor the resource class.
    public RequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    /** An option with no effect on a placeholder. */
    public RequestBuilder e() {
        return this;
    }

    public void into(ImageView view) {
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setTag(model);
        view.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }
}
