// Stand-in for Glide's Preconditions.checkNotNull.
package checks;

public final class Checks {
    public static Object checkNotNull(Object value) {
        return com.bumptech.glide.c_2.h(value);
    }
}
