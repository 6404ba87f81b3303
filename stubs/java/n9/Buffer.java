// Stand-in for a growable element buffer of an outside library.
package n9;

import java.util.ArrayList;

public final class Buffer {
    public final ArrayList<Object> elements;

    public Buffer(int capacity) {
        elements = new ArrayList<>(capacity);
    }
}
