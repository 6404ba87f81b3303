// Stand-in for Firebase Database's StringNode.
package w8;

public final class w_2 extends Node {
    public w_2(Node priority, String value) {
        super(priority, value);
    }
}
