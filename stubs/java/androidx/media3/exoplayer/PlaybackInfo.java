// Stand-in for Media3's PlaybackInfo: a snapshot of the player's state, changed by copying.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public final class PlaybackInfo implements Cloneable {
    /** Player.STATE_IDLE 1, BUFFERING 2, READY 3, ENDED 4. */
    public int state = 1;
    public boolean playWhenReady;
    /** The period being played (this player's one source) and the one being loaded. */
    public ProgressiveMediaSource periodId;
    public ProgressiveMediaSource loading;
    /** Sleeping for audio offload; this player never offloads. */
    public boolean sleepingForOffload;
    /** Buffered position, total buffered duration and position, in microseconds. */
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public long positionUs;

    public PlaybackInfo copyWithEstimatedPosition() {
        PlaybackInfo copy = copy();
        copy.sleepingForOffload = false;
        return copy;
    }

    public PlaybackInfo copyWithPlaybackState(int state) {
        PlaybackInfo copy = copy();
        copy.state = state;
        return copy;
    }

    public PlaybackInfo copyWithLoadingMediaPeriodId(ProgressiveMediaSource period) {
        PlaybackInfo copy = copy();
        copy.loading = period;
        return copy;
    }

    private PlaybackInfo copy() {
        try {
            return (PlaybackInfo) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
