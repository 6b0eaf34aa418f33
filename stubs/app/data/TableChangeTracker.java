/* Stand-in for Room's invalidation tracker: only the members DispatchRunnable touches. */
package app.data;

import android.database.sqlite.SQLiteStatement;

import app.collections.ObserverMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class TableChangeTracker {
    public DatabaseHost database;
    public SQLiteStatement resetStatement;
    public AtomicBoolean pendingRefresh;
    public ObserverMap observers;

    public boolean ensureInitialized() {
        return false;
    }
}
