// Stand-in for Media3's PlaybackInfo: a snapshot of the player's state, changed by copying.
package l1;

import w1.i0_2;

public final class v0_2 implements Cloneable {
    /** Player.STATE_IDLE 1, BUFFERING 2, READY 3, ENDED 4. */
    public int state = 1;
    public boolean playWhenReady;
    /** The period being played (this player's one source) and the one being loaded. */
    public i0_2 b;
    public i0_2 loading;
    /** Sleeping for audio offload; this player never offloads. */
    public boolean o;
    /** Buffered position, total buffered duration and position, in microseconds. */
    public long p;
    public long q;
    public long r;

    /** copyWithEstimatedPosition. */
    public v0_2 a() {
        v0_2 copy = copy();
        copy.o = false;
        return copy;
    }

    /** copyWithPlaybackState. */
    public v0_2 g(int state) {
        v0_2 copy = copy();
        copy.state = state;
        return copy;
    }

    /** copyWithLoadingMediaPeriodId. */
    public v0_2 b(i0_2 period) {
        v0_2 copy = copy();
        copy.loading = period;
        return copy;
    }

    private v0_2 copy() {
        try {
            return (v0_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
