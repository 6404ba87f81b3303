// Stand-in for Media3's BandwidthMeter.EventListener.EventDispatcher: the bandwidth meter's listeners.
package a2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Listeners extends CopyOnWriteArrayList<Object> {
    /** removeListener. */
    public void y(Object listener) {
        remove(listener);
    }
}
