// Stand-in for Firebase Database's Validation.validatePathString.
package com.google.firebase.database.core.utilities;

public final class Validation {
    public static void validatePathString(String path) {
        if (path.matches(".*[\\[\\].#$].*")) {
            // Throws IllegalArgumentException where Firebase throws DatabaseException.
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
