// Stand-in for Media3'bandwidthMeter ExoPlayerImpl: a plain player that opens its source'bandwidthMeter stream and plays when asked.
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import playback.PlaybackError;

public class ExoPlayerImpl {
    public final HandlerWrapper playbackInfoUpdateHandler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final InternalPlayer internalPlayer = new InternalPlayer();
    public final ListenerSet listeners = new ListenerSet();
    public final AnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(new HandlerWrapper(new Handler(Looper.getMainLooper())));
    public final BandwidthMeter bandwidthMeter;
    public final TrackSelector trackSelector = new TrackSelector();
    public final AudioBecomingNoisyManager audioBecomingNoisyManager;
    public final AudioFocusManager audioFocusManager;
    public final LockManager wakeLockManager = new LockManager();
    public final LockManager wifiLockManager = new LockManager();
    public AudioTrack keepSessionIdAudioTrack;
    public Surface ownedSurface;
    public CueGroup currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
    public PlaybackInfo playbackInfo = new PlaybackInfo();

    /**
     * Only the bandwidth meter and the two audio managers are wired here; Media3's constructor
     * also creates renderers and an internal player on its own playback thread.
     */
    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        Context context = builder.context.getApplicationContext();
        DefaultBandwidthMeter meter = new DefaultBandwidthMeter();
        meter.listeners.add(analyticsCollector);
        bandwidthMeter = meter;
        audioBecomingNoisyManager = new AudioBecomingNoisyManager(context, this);
        audioFocusManager = new AudioFocusManager(context, this);
    }

    public void setMediaSource(ProgressiveMediaSource source) {
        verifyApplicationThread();
        PlaybackInfo next = playbackInfo.copyWithPlaybackState(1);
        next.periodId = source;
        playbackInfo = next;
    }

    /** Opens the source on the playback thread; the result comes back through playbackInfoUpdateHandler. */
    public void prepare() {
        verifyApplicationThread();
        if (playbackInfo.state != 1) {
            return;
        }
        set(2, playbackInfo.playWhenReady);
        internalPlayer.prepare(this, playbackInfo.periodId);
    }

    /** Plays only while audio focus is granted. */
    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        set(playbackInfo.state, audioFocusManager.request(playWhenReady));
    }

    public boolean isPlaying() {
        // No suppression reason is tracked, so playing means only state 3 with playWhenReady set;
        // Media3 also requires that nothing suppresses playback.
        return playbackInfo.state == 3 && playbackInfo.playWhenReady;
    }

    void onPrepared() {
        if (playbackInfo.state == 2) {
            set(3, playbackInfo.playWhenReady);
        }
    }

    void onError(PlaybackError error) {
        if (playbackInfo.state == 2) {
            set(1, playbackInfo.playWhenReady);
            listeners.sendEvent(10, listener -> listener.onPlayerError(error));
        }
    }

    private void set(int state, boolean playWhenReady) {
        PlaybackInfo next = playbackInfo.copyWithPlaybackState(state);
        next.playWhenReady = playWhenReady;
        playbackInfo = next;
        boolean playing = isPlaying();
        audioBecomingNoisyManager.setEnabled(playing);
        wakeLockManager.setStayAwake(playing);
        wifiLockManager.setStayAwake(playing);
    }

    public void verifyApplicationThread() {
        // Compares with the main looper only; Media3 compares with the player's application
        // looper, which the builder can set to another thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** No video surface is ever attached to this player, so none are held. */
    public void removeSurfaceCallbacks() {
    }
}
