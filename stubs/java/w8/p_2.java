// Stand-in for Firebase Database's LongNode.
package w8;

public final class p_2 extends Node {
    public p_2(Node priority, long value) {
        super(priority, value);
    }
}
