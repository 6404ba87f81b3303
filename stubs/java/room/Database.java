// Stand-in for WorkManager's Room database: a real SQLite file with the workspec and dependency tables.
package room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class Database {
    public final SQLiteDatabase db;

    public Database(Context context) {
        db = context.openOrCreateDatabase("androidx.work.workdb", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY NOT NULL, state INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT, prerequisite_id TEXT)");
    }

    public void assertNotInTransaction() {
        if (db.inTransaction()) {
            throw new IllegalStateException("Cannot access the database inside a transaction");
        }
    }
}
