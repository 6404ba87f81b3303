// Stand-in for an obfuscated lambda class; here the forwarded DRM session-manager error event.
package androidx.emoji2.text;

import android.util.Pair;

import app.util.TaggedHolder;
import playlist.SourceList;
import source.PeriodId;

public class m_2 implements Runnable {
    private final TaggedHolder holder;
    private final Pair pair;
    private final Exception error;

    /** The last argument tags the call site; there is only one. */
    public m_2(TaggedHolder holder, Pair pair, Exception error, int site) {
        this.holder = holder;
        this.pair = pair;
        this.error = error;
    }

    @Override
    public void run() {
        ((SourceList) holder.second).drmListener.onLoadFailed((Integer) pair.first, (PeriodId) pair.second, error);
    }
}
