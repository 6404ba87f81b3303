package app.ui;

import com.landatro.app.ChannelPlayActivity;

import l1.a0_2;
import w1.i0_2;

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
        i0_2 source = ChannelPlayActivity.createMediaSource(activity, url);
        activity.runOnUiThread(() -> {
            a0_2 player = activity.player;
            if (player != null) {
                player.setMediaSource(source);
                player.prepare();
            }
        });
    }
}
