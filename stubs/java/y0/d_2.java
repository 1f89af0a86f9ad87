// Stand-in: androidx DataStore Preferences.Key under part B's renamed name y0.d_2; hands on to androidx.datastore.preferences.core.Preferences.Key (through app.datastore.PreferenceKey).
package y0;

/** The one key type part B makes; it is each of its key names (preferences/app.datastore.PreferenceKey). */
public class d_2 extends preferences.PreferenceKey {

    public d_2(String name) {
        super(name);
    }
}
