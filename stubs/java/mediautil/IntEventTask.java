// Stand-in for Media3's forwarded DRM session-acquired-with-state event.
package mediautil;

import android.util.Pair;

import app.util.TaggedHolder;
import playlist.SourceList;
import source.PeriodId;

public class IntEventTask implements Runnable {
    private final TaggedHolder holder;
    private final Pair pair;
    private final int value;

    /** The last argument tags the call site; there is only one. */
    public IntEventTask(TaggedHolder holder, Pair pair, int value, int site) {
        this.holder = holder;
        this.pair = pair;
        this.value = value;
    }

    @Override
    public void run() {
        ((SourceList) holder.second).drmListener.onUpstreamChanged((Integer) pair.first, (PeriodId) pair.second, value);
    }
}
