// Stand-in for Media3's ListenerSet: the player's listeners, told of events on the main thread.
package l1;

import java.util.ArrayList;
import java.util.List;

import player.PlayerListener;

public final class ListenerSet {
    /** One call made on each listener. */
    public interface Event {
        void invoke(PlayerListener listener);
    }

    private final List<PlayerListener> listeners = new ArrayList<>();

    public void a(PlayerListener listener) {
        listeners.add(listener);
    }

    /** sendEvent: flag is the event's Player.EVENT_* number. */
    public void l(int flag, Event event) {
        for (PlayerListener listener : listeners) {
            event.invoke(listener);
        }
    }

    /** release: later events reach no one. */
    public void k() {
        listeners.clear();
    }
}
