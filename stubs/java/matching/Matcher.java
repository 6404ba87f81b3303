// Stand-in for a one-method test interface (Matcher).
package matching;

public interface Matcher {
    boolean test(Object value);
}
