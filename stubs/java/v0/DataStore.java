// Stand-in: androidx DataStore under part B's relocated name v0.DataStore; hands on to androidx.datastore.core.DataStore.
package v0;

import androidx.datastore.preferences.core.Preferences;

/** The real DataStore interface (part B's stores are Preferences stores). */
public interface DataStore extends androidx.datastore.core.DataStore<Preferences> {
}
