// Stand-in for Firebase Database's DatabaseError (never raised here: the in-memory database has no rules).
package com.google.firebase.database;

public final class DatabaseError {
}
