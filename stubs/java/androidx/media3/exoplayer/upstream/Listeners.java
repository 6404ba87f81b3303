// Stand-in for Media3's BandwidthMeter.EventListener.EventDispatcher: the bandwidth meter's listeners.
package androidx.media3.exoplayer.upstream;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Listeners extends CopyOnWriteArrayList<Object> {
    public void removeListener(Object listener) {
        remove(listener);
    }
}
