// Stand-in for Media3's BandwidthMeter.
package androidx.media3.exoplayer.upstream;

public interface BandwidthMeter {
}
