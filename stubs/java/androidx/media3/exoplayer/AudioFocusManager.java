// Stand-in for Media3's AudioFocusManager: holds audio focus while the player plays and pauses
// the player in playerControl when another app takes it.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    public ExoPlayerImpl playerControl;
    private boolean held;

    AudioFocusManager(Context context, ExoPlayerImpl player) {
        audioManager = context.getSystemService(AudioManager.class);
        playerControl = player;
    }

    /** Requests focus to play, or gives it up; returns whether the player may play. */
    boolean request(boolean play) {
        if (!play) {
            release();
        } else if (!held) {
            held = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        return held;
    }

    /** Gives up audio focus. */
    public void release() {
        if (held) {
            audioManager.abandonAudioFocus(this);
            held = false;
        }
    }

    @Override
    public void onAudioFocusChange(int change) {
        if ((change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) && playerControl != null) {
            playerControl.setPlayWhenReady(false);
        }
    }
}
