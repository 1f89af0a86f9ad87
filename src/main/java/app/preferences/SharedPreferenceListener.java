/*
 * Change listener that forwards each changed key to a ValueObserver as an Optional. It first
 * checks that the callback came from the same SharedPreferences that the holder's
 * RxSharedPreferences root wraps. ListenerDisposable unregisters it.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.optional.Absent;
import app.optional.Optional;
import app.optional.Present;
import app.view.bind.MultiTypeHolder;

import operators.ValueObserver;

import rxprefs.RxSharedPreferences;

public final class SharedPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MultiTypeHolder preferenceHolder;
    public final ValueObserver observer;

    public SharedPreferenceListener(MultiTypeHolder preferenceHolder, ValueObserver observer) {
        this.preferenceHolder = preferenceHolder;
        this.observer = observer;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SharedPreferences preferences = ((RxSharedPreferences) preferenceHolder.root).preferences;

        // Reference comparison: a listener registered on another preferences instance fails loudly
        // instead of emitting keys that belong to another instance.
        if (sharedPreferences != preferences) {
            throw new IllegalStateException("Rx3Preference not listening to the right SharedPreferences");
        }

        // The platform can pass a null key when preferences are cleared; that becomes Absent
        // rather than a null emission.
        Optional keyOption = (key == null ? Absent.INSTANCE : new Present(key));
        observer.onNext(keyOption);
    }
}
