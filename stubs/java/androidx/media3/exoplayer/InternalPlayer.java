// Stand-in for Media3's ExoPlayerImplInternal: opens the player's source on its own playback thread.
package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.io.IOException;
import java.io.InputStream;

import playback.PlaybackError;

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
    void prepare(ExoPlayerImpl player, ProgressiveMediaSource source) {
        handler.post(() -> {
            try {
                stream = source.open();
                player.playbackInfoUpdateHandler.post(player::onPrepared);
            } catch (IOException e) {
                player.playbackInfoUpdateHandler.post(() -> player.onError(new PlaybackError("Source error: " + e, e)));
            }
        });
    }

    /** Closes the stream and ends the thread; false if that took over 500 ms. */
    public boolean release() {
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
