// Stand-in: rx-preferences RxSharedPreferences under part B's renamed name b4.d_2 (base of the other names part B gives it, see b4.RxSharedPreferences); hands on to com.f2prateek.rx.preferences2.RxSharedPreferences.
package b4;

import android.content.SharedPreferences;
import af.f1_2;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import java.util.Set;

public class d_2 {
    /** The wrapped SharedPreferences, under the field names part B reads. */
    public final SharedPreferences a;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;
    public final RxSharedPreferences rx;

    public d_2(SharedPreferences sharedPreferences) {
        this.a = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
        this.preferences = sharedPreferences;
        this.rx = RxSharedPreferences.create(sharedPreferences);
    }

    // R8 names (a = getBoolean, b = getFloat, c = getInteger, d = getLong, e = getString)
    public f1_2<Boolean> a(String key) { return getBoolean(key); }
    public f1_2<Float> b(String key) { return getFloat(key); }
    public f1_2<Integer> c(String key) { return getInteger(key); }
    public f1_2<Long> d(String key) { return getLong(key); }
    public f1_2<String> e(String key) { return getString(key); }

    // library names
    public f1_2<Boolean> getBoolean(String key) { return new f1_2<>(rx.getBoolean(key)); }
    public f1_2<Boolean> getBoolean(String key, Boolean defaultValue) { return new f1_2<>(rx.getBoolean(key, defaultValue)); }
    public f1_2<Float> getFloat(String key) { return new f1_2<>(rx.getFloat(key)); }
    public f1_2<Float> getFloat(String key, Float defaultValue) { return new f1_2<>(rx.getFloat(key, defaultValue)); }
    public f1_2<Integer> getInteger(String key) { return new f1_2<>(rx.getInteger(key)); }
    public f1_2<Integer> getInteger(String key, Integer defaultValue) { return new f1_2<>(rx.getInteger(key, defaultValue)); }
    public f1_2<Long> getLong(String key) { return new f1_2<>(rx.getLong(key)); }
    public f1_2<Long> getLong(String key, Long defaultValue) { return new f1_2<>(rx.getLong(key, defaultValue)); }
    public f1_2<String> getString(String key) { return new f1_2<>(rx.getString(key)); }
    public f1_2<String> getString(String key, String defaultValue) { return new f1_2<>(rx.getString(key, defaultValue)); }
    public f1_2<Set<String>> getStringSet(String key) { return new f1_2<>(rx.getStringSet(key)); }
    public void clear() { rx.clear(); }

    // other names part B uses for the same getters
    public f1_2<Integer> getInt(String key) { return getInteger(key); }
    public f1_2<Float> floatPreference(String key) { return getFloat(key); }
    public f1_2<Float> getFloatPreference(String key) { return getFloat(key); }
    public f1_2<Boolean> booleanPreference(String key) { return getBoolean(key); }
    public f1_2<Boolean> getBooleanPreference(String key) { return getBoolean(key); }
    /** Untyped: reads and writes whatever type is stored under key (false while absent). */
    public f1_2<Object> getPreference(String key) { return new f1_2<>(sharedPreferences, key); }
    public f1_2<Object> preference(String key) { return getPreference(key); }
}
