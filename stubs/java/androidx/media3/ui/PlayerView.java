// Stand-in for Media3's PlayerView: no video surface, only a play/pause control over the player.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.media3.exoplayer.ExoPlayerImpl;

public class PlayerView extends FrameLayout {
    private final ImageButton controller;
    private final Runnable hideController;
    private ExoPlayerImpl player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new ImageButton(context);
        controller.setVisibility(GONE);
        controller.setOnClickListener(v -> {
            player.setPlayWhenReady(!player.playbackInfo.playWhenReady);
            showController(shouldShowControllerIndefinitely());
        });
        addView(controller, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hideController = () -> controller.setVisibility(GONE);
        setOnClickListener(v -> showController(shouldShowControllerIndefinitely()));
    }

    /**
     * Only the reference is stored here, whereas Media3's PlayerView.setPlayer also registers its
     * listener with the player and attaches its video surface.
     */
    public void setPlayer(ExoPlayerImpl player) {
        this.player = player;
    }

    /** While there is no player or it is not playing. */
    public boolean shouldShowControllerIndefinitely() {
        return player == null || !player.isPlaying();
    }

    /** Shown for 5 s, or until the next call when indefinitely. */
    public void showController(boolean indefinitely) {
        boolean playing = player != null && player.playbackInfo.playWhenReady;
        controller.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        controller.setVisibility(VISIBLE);
        removeCallbacks(hideController);
        if (!indefinitely) {
            postDelayed(hideController, 5000);
        }
    }
}
