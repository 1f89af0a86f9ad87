/*
 * Provider that, on each get, pulls one value from each of its four providers in order and passes
 * them to a new object's constructor. Kind 0 builds a HomeViewModel, kind 1 an
 * AudioAlarmController, and any other kind a ProfileViewModel, so the types the providers supply
 * must match the kind.
 */
package app.home;

import android.app.Application;

import app.account.AccountRepository;
import app.alarm2.AudioAlarmController;
import app.bluetooth.permission.BluetoothConnector;
import bus.EventBus;
import pb.CacheRepository;
import app.contacts.ContactCache;
import preferences.RxSharedPreferences;
import app.profile.ProfileViewModel;
import providers.Provider;
import records.RecordManager;
import com.norlenor.sherif.shared.recordsync.RecordSync;

// Builds the view model that kind selects from the four providers.
public final class ViewModelFactory implements Provider {
    public final int kind;
    public final Provider primaryProvider;
    public final Provider quaternaryProvider;
    public final Provider secondaryProvider;
    public final Provider tertiaryProvider;

    /**
     * Provider order must match the constructor argument order for the chosen kind; a provider of
     * the wrong type fails with ClassCastException at the cast in get.
     */
    public ViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.kind = i;
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
        this.tertiaryProvider = provider3;
        this.quaternaryProvider = provider4;
    }

    @Override // providers.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each call creates a new instance; nothing is cached between calls.
                AccountRepository accountRepository = (AccountRepository) this.primaryProvider.get();
                RxSharedPreferences rxSharedPreferences = (RxSharedPreferences) this.secondaryProvider.get();
                ContactCache contactCache = (ContactCache) this.tertiaryProvider.get();
                EventBus eventBus = (EventBus) this.quaternaryProvider.get();
                return new HomeViewModel(accountRepository, rxSharedPreferences, contactCache, eventBus);
            case 1:
                // Kind 1 takes the application, account repository, record manager and record
                // sync, in that order.
                Application application = (Application) this.primaryProvider.get();
                AccountRepository accountRepository2 = (AccountRepository) this.secondaryProvider.get();
                RecordManager recordManager = (RecordManager) this.tertiaryProvider.get();
                RecordSync recordSync = (RecordSync) this.quaternaryProvider.get();
                return new AudioAlarmController(application, accountRepository2, recordManager, recordSync);
            default:
                // Any kind other than 0 or 1, negative included, ends here; the preferences type
                // here is b4.RxSharedPreferences, not the one used for kind 0.
                CacheRepository cacheRepository = (CacheRepository) this.primaryProvider.get();
                AccountRepository accountRepository3 = (AccountRepository) this.secondaryProvider.get();
                b4.RxSharedPreferences rxSharedPreferences2 = (b4.RxSharedPreferences) this.tertiaryProvider.get();
                BluetoothConnector bluetoothConnector = (BluetoothConnector) this.quaternaryProvider.get();
                return new ProfileViewModel(cacheRepository, accountRepository3, rxSharedPreferences2, bluetoothConnector);
        }
    }
}
