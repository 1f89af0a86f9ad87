// Stand-in (skeleton): library internal androidx.sqlite SupportSQLiteDatabase (Room 2.7 compat layer) under part B's renamed name sqlitedb.SqlDatabase, reached only from library remnants (app/support2/ForwardingCallback); not part of any job.
package sqlitedb;

public interface SqlDatabase {
}
