// Stand-in for a Media3 listener-event lambda (kind 8: the player's release timed out).
package e1;

import java.util.concurrent.TimeoutException;

import l1.ListenerSet;
import playback.PlaybackError;
import player.PlayerListener;

public final class o1_2 implements ListenerSet.Event {
    public o1_2(int kind) {
    }

    @Override
    public void invoke(PlayerListener listener) {
        listener.onPlayerError(new PlaybackError("Player release timed out", new TimeoutException()));
    }
}
