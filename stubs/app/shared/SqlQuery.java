/* Stand-in for Room's SQL query holder: only its constructor. */
package app.shared;

public class SqlQuery {
    public SqlQuery(String sql, int kind) {
    }
}
