// Stand-in for Media3's MediaSourceList: the handler and listeners that forwarded events reach.
package playlist;

import drm.DrmEventListener;
import mediautil.LooperEventHandler;
import source.SourceEventListener;

public class SourceList {
    public final LooperEventHandler eventHandler;
    public final SourceEventListener sourceListener;
    public final DrmEventListener drmListener;

    public SourceList(LooperEventHandler eventHandler, SourceEventListener sourceListener, DrmEventListener drmListener) {
        this.eventHandler = eventHandler;
        this.sourceListener = sourceListener;
        this.drmListener = drmListener;
    }
}
