// Stand-in for Media3's DefaultAnalyticsCollector: gathers nothing here; it has a handler and it is
// released with the player.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.HandlerWrapper;

public final class DefaultAnalyticsCollector implements AnalyticsCollector {
    public final HandlerWrapper handler;
    public boolean released;

    public DefaultAnalyticsCollector(HandlerWrapper handler) {
        this.handler = handler;
    }

    public void release() {
        released = true;
    }
}
