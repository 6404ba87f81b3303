// Stand-in for denzcoskun's ImageSlider: shows the slides side by side, with no paging or timer.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends LinearLayout {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> slides) {
        removeAllViews();
        for (SlideModel slide : slides) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(slide.drawable);
            addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
