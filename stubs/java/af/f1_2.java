// Stand-in: rx-preferences Preference (com.f2prateek.rx.preferences2.Preference) under part B's renamed name af.f1_2; hands on to com.f2prateek.rx.preferences2.Preference.
package af;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.Preference;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class f1_2<T> implements Preference<T> {
    private final Preference<T> real;          // typed preference of the library, or null for an untyped one
    private final SharedPreferences prefs;     // used by the untyped form only
    private final String key;

    public f1_2(Preference<T> real) {
        this.real = real;
        this.prefs = null;
        this.key = real.key();
    }

    /** Untyped preference (part B's getPreference/preference(key)): reads whatever type is stored under key, false while absent. */
    public f1_2(SharedPreferences prefs, String key) {
        this.real = null;
        this.prefs = prefs;
        this.key = key;
    }

    @Override public String key() { return key; }

    @Override public T defaultValue() { return real != null ? real.defaultValue() : null; }

    @SuppressWarnings("unchecked")
    @Override public T get() {
        if (real != null) return real.get();
        // absent: false, the default of the flags that part B reads untyped before they are set
        Object value = prefs.getAll().get(key);
        return (T) (value != null ? value : Boolean.FALSE);
    }

    @Override public void set(T value) {
        if (real != null) { real.set(value); return; }
        SharedPreferences.Editor e = prefs.edit();
        if (value == null) e.remove(key);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else if (value instanceof Double) e.putFloat(key, ((Double) value).floatValue());
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else e.putString(key, String.valueOf(value));
        e.apply();
    }

    @Override public boolean isSet() { return real != null ? real.isSet() : prefs.contains(key); }

    @Override public void delete() {
        if (real != null) real.delete(); else prefs.edit().remove(key).apply();
    }

    @Override public Observable<T> asObservable() {
        if (real != null) return real.asObservable();
        return Observable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener l = (p, k) -> { if (key.equals(k)) emitter.onNext(k); };
            emitter.setCancellable(() -> prefs.unregisterOnSharedPreferenceChangeListener(l));
            prefs.registerOnSharedPreferenceChangeListener(l);
        }).startWith(key).filter(k -> prefs.contains(key)).map(k -> get());
    }

    @Override public Consumer<? super T> asConsumer() { return this::set; }

    // part B's names for the same members
    /** set (R8 name). */
    public void v(T value) { set(value); }
    /** get, read as `.value` from Kotlin. */
    public T getValue() { return get(); }
    public void setValue(T value) { set(value); }
    public Flowable<T> asFlowable() { return asObservable().toFlowable(BackpressureStrategy.LATEST); }
}
