// Stand-in for Media3's forwarded DRM event (kind 0 released, 1 acquired, 2 aborted, 3 keys restored).
package playlist;

import android.util.Pair;

import app.util.TaggedHolder;
import drm.DrmEventListener;
import source.PeriodId;

public class PeriodEventTask implements Runnable {
    private final TaggedHolder holder;
    private final Pair pair;
    private final int kind;

    public PeriodEventTask(TaggedHolder holder, Pair pair, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
        DrmEventListener listener = ((SourceList) holder.second).drmListener;
        int window = (Integer) pair.first;
        PeriodId id = (PeriodId) pair.second;
        switch (kind) {
            case 0 -> listener.onDrmSessionReleased(window, id);
            case 1 -> listener.onDrmSessionAcquired(window, id);
            case 2 -> listener.onMediaLoadAborted(window, id);
            default -> listener.onDrmKeysRestored(window, id);
        }
    }
}
