// Stand-in for a Media3 supplier lambda (kind 0: supplies the renderers factory it is given).
package h8;

public final class a_2 {
    public final Object value;

    public a_2(int kind, Object value) {
        this.value = value;
    }
}
