// Stand-in for AndroidX's ViewPager (a ViewGroup of pages).
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context) {
        super(context);
    }
}
