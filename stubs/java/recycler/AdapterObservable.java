// Stand-in for RecyclerView's AdapterDataObservable: tells the attached RecyclerViews the data changed.
package recycler;

import android.database.Observable;

public final class AdapterObservable extends Observable<Runnable> {

    public void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).run();
        }
    }
}
