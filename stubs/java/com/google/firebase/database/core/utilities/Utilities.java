// Stand-in for Firebase Database's Utilities.hardAssert.
package com.google.firebase.database.core.utilities;

public final class Utilities {
    /**
     * The message comes first here, unlike Firebase's hardAssert(condition, message).
     */
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static void hardAssert(boolean condition) {
        hardAssert("", condition);
    }
}
