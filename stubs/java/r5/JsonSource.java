// Stand-in for a JSON element: wraps a Map, List, String, Number, Boolean or null.
package r5;

public final class JsonSource {
    public final Object value;

    public JsonSource(Object value) {
        this.value = value;
    }
}
