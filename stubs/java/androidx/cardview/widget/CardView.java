// Stand-in for AndroidX's CardView: content padding plus shadow bounds become the real padding.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /** Shadow bounds. */
    public final Rect w = new Rect();
    /** Content padding. */
    public final Rect x = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void a(CardView card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }
}
