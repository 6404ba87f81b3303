// Stand-in for Firebase components' OptionalProvider: empty until set, then hands its value to every handler.
package provider;

import deferred.DeferredProvider;

import java.util.ArrayList;
import java.util.List;

public class OptionalProvider implements DeferredProvider {
    private Object value;
    private final List<Handler> waiting = new ArrayList<>();

    /** Runs the handler now if the value is there, else once it is set. */
    public void whenAvailable(Handler handler) {
        Object current;
        synchronized (this) {
            current = value;
            if (current == null) {
                waiting.add(handler);
                return;
            }
        }
        handler.onAvailable(current);
    }

    public void set(Object value) {
        List<Handler> handlers;
        synchronized (this) {
            this.value = value;
            handlers = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Handler handler : handlers) {
            handler.onAvailable(value);
        }
    }
}
