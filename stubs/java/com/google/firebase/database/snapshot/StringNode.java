// Stand-in for Firebase Database's StringNode.
package com.google.firebase.database.snapshot;

public final class StringNode extends Node {
    public StringNode(Node priority, String value) {
        super(priority, value);
    }
}
