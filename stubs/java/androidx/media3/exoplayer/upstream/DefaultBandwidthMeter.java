// Stand-in for Media3's DefaultBandwidthMeter: its event listeners.
package androidx.media3.exoplayer.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    public final Listeners listeners = new Listeners();
}
