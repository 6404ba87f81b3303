// Stand-in for Media3's forwarded load event (kind 0 completed, 1 canceled, 2 started).
package playlist;

import android.util.Pair;

import app.util.TaggedHolder;
import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

public class LoadEventTask implements Runnable {
    private final TaggedHolder holder;
    private final Pair pair;
    private final LoadInfo loadInfo;
    private final LoadData loadData;
    private final int kind;

    public LoadEventTask(TaggedHolder holder, Pair pair, LoadInfo loadInfo, LoadData loadData, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        SourceEventListener listener = ((SourceList) holder.second).sourceListener;
        int window = (Integer) pair.first;
        PeriodId id = (PeriodId) pair.second;
        if (kind == 0) {
            listener.onLoadCompleted(window, id, loadInfo, loadData);
        } else if (kind == 1) {
            listener.onLoadCanceled(window, id, loadInfo, loadData);
        } else {
            listener.onLoadStarted(window, id, loadInfo, loadData);
        }
    }
}
