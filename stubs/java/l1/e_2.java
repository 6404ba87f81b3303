// Stand-in for Media3's AudioFocusManager: holds audio focus while the player plays and pauses
// the player in c when another app takes it.
package l1;

import android.content.Context;
import android.media.AudioManager;

public final class e_2 implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    public a0_2 c;
    private boolean held;

    e_2(Context context, a0_2 player) {
        audioManager = context.getSystemService(AudioManager.class);
        c = player;
    }

    /** Requests focus to play, or gives it up; returns whether the player may play. */
    boolean request(boolean play) {
        if (!play) {
            a();
        } else if (!held) {
            held = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return held;
    }

    /** Gives up audio focus. */
    public void a() {
        if (held) {
            audioManager.abandonAudioFocus(this);
            held = false;
        }
    }

    @Override
    public void onAudioFocusChange(int change) {
        if ((change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) && c != null) {
            c.L(false);
        }
    }
}
