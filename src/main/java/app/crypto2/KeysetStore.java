/*
 * Takes the context, keyset name, preference name and keyset manager from a binding object and
 * keeps only the keyset manager. A null keyset name is rejected before any preferences are
 * touched. An editor is then opened on the named preference file, or on the default preferences
 * when no name is given.
 */
package app.crypto2;

import android.content.Context;
import android.preference.PreferenceManager;

import bindings.FragmentEmergencyMapBinding;

import listeners.ZoomListener;

public final class KeysetStore {
    public static final Object lock = new Object();
    public final ZoomListener keysetManager;

    public KeysetStore(FragmentEmergencyMapBinding binding) {
        Context context = (Context) binding.context;
        String keysetName = (String) binding.keysetName;
        String preferenceName = (String) binding.preferenceName;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context applicationContext = context.getApplicationContext();
        // Opens an editor on the chosen preference file; the editor itself is not kept.
        if (preferenceName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            // Mode 0 is Context.MODE_PRIVATE.
            applicationContext.getSharedPreferences(preferenceName, 0).edit();
        }
        this.keysetManager = (ZoomListener) binding.keysetManager;
    }
}
