// Stand-in (skeleton): contacts library entry point (Contacts(context) -> new query) under part B's renamed name app.tiles.DatabaseProvider, reached only from the default case of app.calvitor.ContactListRunnable, which no caller builds; not part of any job.
package app.tiles;

import android.content.Context;

public final class DatabaseProvider {
    private DatabaseProvider() {
    }

    public static DatabaseProvider get(Context context) {
        return new DatabaseProvider();
    }

    public query.SelectQuery newQuery() {
        return new query.SelectQuery();
    }
}
