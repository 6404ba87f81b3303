// Stand-in for a one-method test interface (Condition).
package http;

public interface Condition {
    boolean test(Object value);
}
