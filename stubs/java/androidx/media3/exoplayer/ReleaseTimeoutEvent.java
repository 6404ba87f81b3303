// Stand-in for a Media3 listener-event lambda: the player's release timed out.
package androidx.media3.exoplayer;

import androidx.media3.common.util.ListenerSet;

import java.util.concurrent.TimeoutException;

import playback.PlaybackError;
import player.PlayerListener;

public final class ReleaseTimeoutEvent implements ListenerSet.Event {
    @Override
    public void invoke(PlayerListener listener) {
        listener.onPlayerError(new PlaybackError("Player release timed out", new TimeoutException()));
    }
}
