// Stand-in for Room's RoomSQLiteQuery: SQL with its bind arguments (1-based; unbound ones are NULL).
package room;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

public final class SqlQuery {
    public final String sql;
    private final String[] args;

    private SqlQuery(String sql, int argc) {
        this.sql = sql;
        args = new String[argc];
    }

    /**
     * Always allocates; RoomSQLiteQuery.acquire reuses a pooled query.
     */
    public static SqlQuery acquire(String sql, int argc) {
        return new SqlQuery(sql, argc);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }

    public void release() {
        Arrays.fill(args, null);
    }
}
