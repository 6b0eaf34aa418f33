/* Stand-in for Room's SQLite database wrapper and open helper: only the members DispatchRunnable touches. */
package app.storage;

public class DatabaseWrapper {
    public Object database;

    public DatabaseWrapper writable() {
        return null;
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
