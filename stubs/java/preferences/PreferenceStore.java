// Stand-in: androidx DataStore MutablePreferences under part B's relocated name preferences.PreferenceStore; hands on to androidx.datastore.preferences.core.MutablePreferences (through y0.b_2).
package preferences;

import androidx.datastore.preferences.core.MutablePreferences;

/** The one wrapper part B's edits get; it is each of its MutablePreferences names (y0.b_2). */
public class PreferenceStore extends y0.b_2 {

    public PreferenceStore(MutablePreferences preferences) {
        super(preferences);
    }

    /** get(key) */
    public Object get(app.datastore.PreferenceKey key) {
        return preferences.get(key.key());
    }

    /** set(key, value) */
    public void set(app.datastore.PreferenceKey key, Object value) {
        preferences.set(key.key(), value);
    }
}
