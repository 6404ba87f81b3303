// Stand-in for a Media3 supplier lambda: supplies the renderers factory it is given.
package androidx.media3.exoplayer;

public final class RenderersFactorySupplier {
    public final Object value;

    public RenderersFactorySupplier(Object value) {
        this.value = value;
    }
}
