// Stand-in for Firebase Database's EmptyNode.
package com.google.firebase.database.snapshot;

public final class EmptyNode extends Node {
    public static final EmptyNode EMPTY = new EmptyNode();

    private EmptyNode() {
        super(null, null);
    }
}
