// Stand-in for Media3's forwarded media-load event (kind 0 started, 1 completed).
package playlist;

import android.util.Pair;

import app.util.TaggedHolder;
import source.LoadData;
import source.PeriodId;
import source.SourceEventListener;

public class MediaLoadDataTask implements Runnable {
    private final TaggedHolder holder;
    private final Pair pair;
    private final LoadData loadData;
    private final int kind;

    public MediaLoadDataTask(TaggedHolder holder, Pair pair, LoadData loadData, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        SourceEventListener listener = ((SourceList) holder.second).sourceListener;
        if (kind == 0) {
            listener.onMediaLoadStarted((Integer) pair.first, (PeriodId) pair.second, loadData);
        } else {
            listener.onMediaLoadCompleted((Integer) pair.first, (PeriodId) pair.second, loadData);
        }
    }
}
