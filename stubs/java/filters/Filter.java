// Stand-in for a one-method test interface (Filter).
package filters;

public interface Filter {
    boolean test(Object value);
}
