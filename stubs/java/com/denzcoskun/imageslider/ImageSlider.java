// Stand-in for denzcoskun's ImageSlider: shows the slides side by side, with no paging or timer.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import n5.a_2;

public class ImageSlider extends LinearLayout {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setImageList */
    public void a(List<a_2> slides) {
        removeAllViews();
        for (a_2 slide : slides) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(slide.drawable);
            addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
