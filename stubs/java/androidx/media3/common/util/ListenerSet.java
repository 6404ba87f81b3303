// Stand-in for Media3's ListenerSet: the player's listeners, told of events on the main thread.
package androidx.media3.common.util;

import java.util.ArrayList;
import java.util.List;

import player.PlayerListener;

public final class ListenerSet {
    /** One call made on each listener. */
    public interface Event {
        void invoke(PlayerListener listener);
    }

    private final List<PlayerListener> listeners = new ArrayList<>();

    public void add(PlayerListener listener) {
        listeners.add(listener);
    }

    /** flag is the event's Player.EVENT_* number. */
    public void sendEvent(int flag, Event event) {
        for (PlayerListener listener : listeners) {
            event.invoke(listener);
        }
    }

    /** Later events reach no one. */
    public void release() {
        listeners.clear();
    }
}
