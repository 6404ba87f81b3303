// Stand-in for Media3's AudioBecomingNoisyManager: while enabled, pauses the player when audio
// becomes noisy (headphones unplugged).
package androidx.media3.exoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class AudioBecomingNoisyManager extends BroadcastReceiver {
    private final Context context;
    private final ExoPlayerImpl player;
    private boolean enabled;

    AudioBecomingNoisyManager(Context context, ExoPlayerImpl player) {
        this.context = context;
        this.player = player;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled) {
            return;
        }
        if (enabled) {
            context.registerReceiver(this, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        } else {
            context.unregisterReceiver(this);
        }
        this.enabled = enabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Pauses without checking the intent's action; Media3's receiver checks the action and
        // posts a listener callback.
        player.setPlayWhenReady(false);
    }
}
