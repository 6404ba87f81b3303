package app.ui;

import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.landatro.app.ChannelPlayActivity;

/**
 * Builds the channel's media source off the main thread, then on the UI thread gives it to
 * the player and prepares it, unless the player was released meanwhile.
 */
public final class MediaSourceTask implements Runnable {
    private final ChannelPlayActivity activity;
    private final String url;

    public MediaSourceTask(ChannelPlayActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        ProgressiveMediaSource source = ChannelPlayActivity.createMediaSource(activity, url);
        activity.runOnUiThread(() -> {
            ExoPlayerImpl player = activity.player;
            if (player != null) {
                player.setMediaSource(source);
                player.prepare();
            }
        });
    }
}
