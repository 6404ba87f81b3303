// Stand-in for Media3's BandwidthMeter.
package a2;

public interface c_2 {
}
