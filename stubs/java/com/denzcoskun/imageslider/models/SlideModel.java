// Stand-in for the image slider's SlideModel: a slide showing a drawable resource.
package com.denzcoskun.imageslider.models;

public final class SlideModel {

    public final int drawable;

    public SlideModel(int drawable) {
        this.drawable = drawable;
    }
}
