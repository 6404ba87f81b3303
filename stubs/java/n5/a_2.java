// Stand-in for the image slider's SlideModel: a slide showing a drawable resource.
package n5;

public final class a_2 {

    public final int drawable;

    public a_2(int drawable) {
        this.drawable = drawable;
    }
}
