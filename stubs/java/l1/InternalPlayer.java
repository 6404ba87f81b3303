// Stand-in for Media3's ExoPlayerImplInternal: opens the player's source on its own playback thread.
package l1;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.io.InputStream;

import playback.PlaybackError;
import w1.i0_2;

public final class InternalPlayer {
    private final HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
    private final Handler handler;
    /** The opened stream; touched on the playback thread only. */
    private InputStream stream;

    InternalPlayer() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Opens the source, then hands the outcome to the player on its main thread. */
    void prepare(a0_2 player, i0_2 source) {
        handler.post(() -> {
            try {
                stream = source.open();
                player.i.c(player::onPrepared);
            } catch (IOException e) {
                player.i.c(() -> player.onError(new PlaybackError("Source error: " + e, e)));
            }
        });
    }

    /** release: closes the stream and ends the thread; false if that took over 500 ms. */
    public boolean y() {
        handler.post(() -> {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                // Closing is all that is left to do with it.
            }
            thread.quit();
        });
        try {
            thread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return !thread.isAlive();
    }
}
