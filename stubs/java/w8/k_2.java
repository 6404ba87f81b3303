// Stand-in for Firebase Database's EmptyNode.
package w8;

public final class k_2 extends Node {
    public static final k_2 y = new k_2();

    private k_2() {
        super(null, null);
    }
}
