// Stand-in: androidx DataStore SingleProcessDataStore's active file registry under part B's relocated name v0.DataStoreRegistry; hands on to its two statics (activeFiles, activeFilesLock).
package v0;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DataStoreRegistry {

    /** activeFilesLock */
    public static final Object LOCK = new Object();
    /** activeFiles */
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    private DataStoreRegistry() {
    }
}
