/*
 * Cancellable whose cancel unregisters the stored SharedPreferenceListener from the
 * SharedPreferences owned by the holder's root, undoing a registration made elsewhere.
 */
package app.preferences;

import app.view.bind.MultiTypeHolder;

import functions.Cancellable;

import rxprefs.RxSharedPreferences;

public final class ListenerDisposable implements Cancellable {
    public final MultiTypeHolder preferenceHolder;
    public final SharedPreferenceListener listener;

    public ListenerDisposable(MultiTypeHolder preferenceHolder, SharedPreferenceListener listener) {
        this.preferenceHolder = preferenceHolder;
        this.listener = listener;
    }

    /**
     * Assumes preferenceHolder.root is an RxSharedPreferences; anything else throws
     * ClassCastException when cancel runs.
     */
    @Override
    public final void cancel() {
        ((RxSharedPreferences) preferenceHolder.root).preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
