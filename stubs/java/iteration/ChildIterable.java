// Stand-in for the Iterable that Firebase's DataSnapshot.getChildren returns.
package iteration;

import com.google.firebase.database.DataSnapshot;

import java.util.Iterator;

public final class ChildIterable implements Iterable<DataSnapshot> {
    private final Iterator<DataSnapshot> children;

    /** children iterates over parent's children. */
    public ChildIterable(DataSnapshot parent, Iterator children) {
        this.children = children;
    }

    @Override
    public Iterator<DataSnapshot> iterator() {
        return children;
    }
}
