// Stand-in for Media3's forwarded load error event.
package playlist;

import android.util.Pair;

import java.io.IOException;

import app.util.TaggedHolder;
import source.LoadData;
import source.LoadInfo;
import source.PeriodId;

public class LoadErrorTask implements Runnable {
    private final TaggedHolder holder;
    private final Pair pair;
    private final LoadInfo loadInfo;
    private final LoadData loadData;
    private final IOException error;
    private final boolean wasCanceled;

    /** The last argument tags the call site; there is only one. */
    public LoadErrorTask(TaggedHolder holder, Pair pair, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled, int site) {
        this.holder = holder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        ((SourceList) holder.second).sourceListener.onLoadError((Integer) pair.first, (PeriodId) pair.second, loadInfo, loadData, error, wasCanceled);
    }
}
