/* Stand-in for Room's database: only the members DispatchRunnable touches. */
package app.data;

import android.database.Cursor;

import app.shared.SqlQuery;
import app.storage.DatabaseWrapper;

import java.util.concurrent.locks.ReadWriteLock;

public class DatabaseHost {
    public ReadWriteLock closeLock;
    public DatabaseWrapper openHelper;
    public boolean writeAheadLogging;

    public Cursor query(SqlQuery query) {
        return null;
    }
}
