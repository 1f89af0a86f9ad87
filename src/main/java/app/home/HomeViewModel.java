/*
 * View model holding the home screen's event holders, which HomeListConsumer fills and
 * HomeFunction observes, alongside the account, preference, contact and location-bus dependencies
 * it receives. resetState clears the disposable bag and republishes empty events into four of the
 * holders. b() runs resetState inside a catch of its own.
 */
package app.home;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import app.account.AccountRepository;
import bus.EventBus;
import checks.Intrinsics;
import app.contacts.ContactCache;
import disposables.DisposableBag;
import events.Event;
import preferences.RxSharedPreferences;

public final class HomeViewModel extends x0_2 {
    public final e0_2 alertState;
    public final e0_2 contactCount;
    /**
     * Created with argument 0; resetState clears it.
     */
    public final DisposableBag disposables;
    public final EventBus locationPublishRelay;
    public final RxSharedPreferences rxSharedPreferences;
    public final ContactCache roomContactRepository;
    public final AccountRepository userRepository;
    /**
     * Written by HomeListConsumer kind 0 with list sizes.
     */
    public final e0_2 recipientCount = new e0_2();
    /**
     * Receives AudioAlarmMode events from HomeListConsumer's default kind.
     */
    public final e0_2 recordingMode = new e0_2();
    /**
     * Receives fall-detection events from HomeListConsumer kind 1.
     */
    public final e0_2 location = new e0_2();

    public HomeViewModel(AccountRepository userRepository, RxSharedPreferences rxSharedPreferences, ContactCache roomContactRepository, EventBus locationPublishRelay) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        Intrinsics.checkNotNullParameter(roomContactRepository, "roomContactRepository");
        Intrinsics.checkNotNullParameter(locationPublishRelay, "locationPublishRelay");
        this.userRepository = userRepository;
        this.rxSharedPreferences = rxSharedPreferences;
        this.roomContactRepository = roomContactRepository;
        this.locationPublishRelay = locationPublishRelay;
        this.disposables = new DisposableBag(0);
        this.alertState = new e0_2();
        this.contactCount = new e0_2();
    }

    // The location data is left as it is.
    public final void resetState() {
        // Clearing runs first; each holder then receives an Event wrapping null rather than
        // keeping its last value.
        try {
            this.disposables.clear();
            this.alertState.j(new Event(null));
            this.contactCount.j(new Event(null));
            this.recipientCount.j(new Event(null));
            this.recordingMode.j(new Event(null));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override // androidx.lifecycle.x0_2
    public final void b() {
        try {
            resetState();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
