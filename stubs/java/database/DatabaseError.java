// Stand-in for Firebase Database's DatabaseError (never raised here: the in-memory database has no rules).
package database;

public final class DatabaseError {
}
