// Stand-in for Firebase Database's ChildKey: the name of a child node.
package collection;

public final class ChildKey {
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
