// Stand-in for Media3's PlayerView: no video surface, only a play/pause control over the player.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import l1.a0_2;

public class PlayerView extends FrameLayout {
    private final ImageButton controller;
    private final Runnable hideController;
    private a0_2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new ImageButton(context);
        controller.setVisibility(GONE);
        controller.setOnClickListener(v -> {
            player.L(!player.f0.playWhenReady);
            f(e());
        });
        addView(controller, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hideController = () -> controller.setVisibility(GONE);
        setOnClickListener(v -> f(e()));
    }

    public void setPlayer(a0_2 player) {
        this.player = player;
    }

    /** shouldShowControllerIndefinitely: while there is no player or it is not playing. */
    public boolean e() {
        return player == null || !player.isPlaying();
    }

    /** showController: shown for 5 s, or until the next call when indefinitely. */
    public void f(boolean indefinitely) {
        boolean playing = player != null && player.f0.playWhenReady;
        controller.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        controller.setVisibility(VISIBLE);
        removeCallbacks(hideController);
        if (!indefinitely) {
            postDelayed(hideController, 5000);
        }
    }
}
