// Stand-in for Firebase Database's View, known by its query.
package t8;

public final class Entry {
    public final Key key;

    public Entry(Key key) {
        this.key = key;
    }
}
