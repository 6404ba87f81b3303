// Stand-in for Firebase Database's Validation.validatePathString.
package r8;

public final class n_2 {
    public static void a(String path) {
        if (path.matches(".*[\\[\\].#$].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
