// Stand-in for Media3's TsExtractor: payload readers by PID, the PAT reader at PID 0.
package ts;

import android.util.SparseArray;

import app.util.TaggedHolder;

public class StreamExtractor {
    public final SparseArray<Object> payloadReaders = new SparseArray<>();
    public final int mode;
    public int remainingPmts;

    public StreamExtractor(int mode) {
        this.mode = mode;
        payloadReaders.put(0, new SectionBuffer(new TaggedHolder(this)));
    }
}
