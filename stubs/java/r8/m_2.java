// Stand-in for Firebase Database's Utilities.hardAssert.
package r8;

public final class m_2 {
    public static void b(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static void c(boolean condition) {
        b("", condition);
    }
}
