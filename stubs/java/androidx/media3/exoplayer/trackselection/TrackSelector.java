// Stand-in for Media3's TrackSelector: a plain player has one stream, so there is nothing to
// select; it is only released with the player.
package androidx.media3.exoplayer.trackselection;

public final class TrackSelector {
    public boolean released;

    public void release() {
        released = true;
    }
}
