// Stand-in for Media3's forwarded DRM session-manager error event.
package playlist;

import android.util.Pair;

import app.util.TaggedHolder;
import source.PeriodId;

public class DrmErrorTask implements Runnable {
    private final TaggedHolder holder;
    private final Pair pair;
    private final Exception error;

    public DrmErrorTask(TaggedHolder holder, Pair pair, Exception error) {
        this.holder = holder;
        this.pair = pair;
        this.error = error;
    }

    @Override
    public void run() {
        ((SourceList) holder.second).drmListener.onLoadFailed((Integer) pair.first, (PeriodId) pair.second, error);
    }
}
