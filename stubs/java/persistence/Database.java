// Stand-in (skeleton): library internal (Room's RoomDatabase as CommonUtils.createFlowForTables reads it: invalidationTracker.registry with viewTables and tableIdLookup) under part B's renamed name persistence.Database, named only by app.support.CommonUtils' library helpers; not part of any job.
package persistence;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Database {
    public final Tracker invalidationTracker = new Tracker();

    public static class Tracker {
        public final Registry registry = new Registry();
    }

    public static class Registry {
        public final Map<String, Set<String>> viewTables = new HashMap<>();
        public final Map<String, Integer> tableIdLookup = new HashMap<>();
    }
}
