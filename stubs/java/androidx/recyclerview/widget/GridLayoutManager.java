// Stand-in for AndroidX GridLayoutManager: lays the items out vertically, one per row.
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager() {
        super(LinearLayout.VERTICAL);
    }
}
