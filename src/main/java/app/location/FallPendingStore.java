/*
 * Tracks whether a fall is awaiting confirmation, both in memory for the compareAndSet in
 * DetectorEventConsumer and in the persisted fall_pending preference.
 */
package app.location;

import android.app.Application;

import prefs.RxSharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FallPendingStore {
    public final Application application;
    public final AtomicBoolean pending;
    public final RxSharedPreferences preferences;

    public FallPendingStore(Application application, RxSharedPreferences rxSharedPreferences) {
        this.application = application;
        this.preferences = rxSharedPreferences;
        this.pending = new AtomicBoolean(false);
    }

    public final void clearPending() {
        // Until this runs, every later impact is ignored by DetectorEventConsumer.
        this.pending.set(false);
        this.preferences.preference("fall_pending").setValue(Boolean.FALSE);
    }
}
