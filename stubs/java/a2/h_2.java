// Stand-in for Media3's DefaultBandwidthMeter: b holds its event listeners.
package a2;

public final class h_2 implements c_2 {
    public final Listeners b = new Listeners();
}
