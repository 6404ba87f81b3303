// Stand-in for Firebase Database's LongNode.
package com.google.firebase.database.snapshot;

public final class LongNode extends Node {
    public LongNode(Node priority, long value) {
        super(priority, value);
    }
}
