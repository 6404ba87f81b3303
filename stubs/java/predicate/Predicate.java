// Stand-in for a one-method test interface (Predicate).
package predicate;

public interface Predicate {
    boolean test(Object value);
}
