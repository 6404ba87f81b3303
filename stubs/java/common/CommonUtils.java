// Stand-in for the null check of Play services and Room's DBUtil.query.
package common;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import room.Database;
import room.SqlQuery;

public final class CommonUtils {
    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Runs the query with its arguments bound, NULL ones included. */
    public static Cursor queryDatabase(Database database, SqlQuery query) {
        return database.db.rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
