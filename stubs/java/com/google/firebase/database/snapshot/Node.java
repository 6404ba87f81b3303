// Stand-in for Firebase Database's leaf Node: a value and its priority (EmptyNode for none).
package com.google.firebase.database.snapshot;

import java.util.Objects;

public abstract class Node {
    public final Node priority;
    public final Object value;

    Node(Node priority, Object value) {
        this.priority = priority;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass()
                && Objects.equals(value, ((Node) o).value) && Objects.equals(priority, ((Node) o).priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, priority);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
