// Stand-in: androidx DataStore MutablePreferences under part B's renamed name y0.b_2; hands on to androidx.datastore.preferences.core.MutablePreferences.
package y0;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.datastore.PreferenceKey;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the real MutablePreferences an edit works on. a is its preferencesMap as part B reads it
 * (keys are PreferenceKeys; remove hands on to the real remove); b() is checkNotFrozen, which the
 * real map operations do themselves.
 */
public class b_2 {

    /** The real preferences. */
    public final MutablePreferences preferences;
    /** preferencesMap */
    public final Map<Object, Object> a;

    public b_2(MutablePreferences preferences) {
        this.preferences = preferences;
        this.a = new MapView();
    }

    /** checkNotFrozen() */
    public void b() {
    }

    private final class MapView extends AbstractMap<Object, Object> {
        @Override
        public Set<Entry<Object, Object>> entrySet() {
            final Set<Entry<Preferences.Key<?>, Object>> real = preferences.asMap().entrySet();
            return new AbstractSet<Entry<Object, Object>>() {
                @Override
                public Iterator<Entry<Object, Object>> iterator() {
                    final Iterator<Entry<Preferences.Key<?>, Object>> it = real.iterator();
                    return new Iterator<Entry<Object, Object>>() {
                        @Override
                        public boolean hasNext() {
                            return it.hasNext();
                        }

                        @Override
                        public Entry<Object, Object> next() {
                            Entry<Preferences.Key<?>, Object> e = it.next();
                            return new SimpleImmutableEntry<>(new PreferenceKey(e.getKey().getName()), e.getValue());
                        }
                    };
                }

                @Override
                public int size() {
                    return real.size();
                }
            };
        }

        @Override
        public Object remove(Object key) {
            if (key instanceof PreferenceKey) {
                return preferences.remove(((PreferenceKey) key).key());
            }
            return null;
        }

        @Override
        public Object put(Object key, Object value) {
            Object old = get(key);
            preferences.set(((PreferenceKey) key).key(), value);
            return old;
        }

        @Override
        public Object get(Object key) {
            return key instanceof PreferenceKey ? preferences.get(((PreferenceKey) key).key()) : null;
        }
    }
}
