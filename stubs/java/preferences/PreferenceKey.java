// Stand-in: androidx DataStore Preferences.Key under part B's relocated name preferences.PreferenceKey; hands on to androidx.datastore.preferences.core.Preferences.Key (through app.datastore.PreferenceKey).
package preferences;

public class PreferenceKey extends app.datastore.PreferenceKey {

    public PreferenceKey(String name) {
        super(name);
    }
}
