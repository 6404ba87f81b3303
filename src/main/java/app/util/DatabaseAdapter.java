package app.util;

import room.Database;

/**
 * The dependency insert adapter that a WorkManager query holder (TaggedHolder kind 0) creates.
 * Nothing inserts through it, so it holds nothing.
 */
final class DatabaseAdapter {
    DatabaseAdapter(TaggedHolder holder, Database database, int kind) {
    }
}
