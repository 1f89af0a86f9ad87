// Stand-in: androidx.security.crypto.EncryptedSharedPreferences under part B's renamed name v1.c_2; hands on to a plain android.content.SharedPreferences (no AndroidKeyStore here, nothing is encrypted).
package v1;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.Set;

public final class c_2 implements SharedPreferences, SharedPreferencesWrapper, app.prefs.SharedPreferencesWrapper, prefs.SharedPreferencesWrapper {
    private final SharedPreferences delegate;

    public c_2(SharedPreferences delegate) {
        this.delegate = delegate;
    }

    /** EncryptedSharedPreferences.create(fileName, ...): the plain preferences file of that name. */
    public static c_2 create(Context context, String fileName) {
        return new c_2(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    @Override
    public Map<String, ?> getAll() {
        return delegate.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return delegate.getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return delegate.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return delegate.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return delegate.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return delegate.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return delegate.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return delegate.contains(key);
    }

    @Override
    public a_2 edit() {
        return new a_2(delegate.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
