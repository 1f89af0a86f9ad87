// Stand-in: androidx DataStore Preferences.Key under part B's relocated name app.datastore.PreferenceKey; hands on to androidx.datastore.preferences.core.Preferences.Key.
package app.datastore;

import androidx.datastore.preferences.core.Preferences;

/** The key's name; key() is the real key (a Preferences.Key equals another by name). */
public class PreferenceKey {

    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }

    public Preferences.Key<Object> key() {
        return new Preferences.Key<>(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && name.equals(((PreferenceKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
