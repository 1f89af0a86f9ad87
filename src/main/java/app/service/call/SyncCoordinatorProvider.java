package app.service.call;

import android.app.Application;

import app.account.AccountRepository;
import app.alarm2.AudioAlarmController;
import app.contacts.ContactCache;
import app.location.LocationTracker;

import com.norlenor.sherif.nexmo.infra.httpgateway.HttpNexmoGateway;
import com.norlenor.sherif.shared.recordsync.RecordSync;

import eventlog.EventRepository;

import records.RecordManager;

/**
 * Provider of the DI graph for the command queue (SyncCoordinator); the providers come in
 * AppComponent's order: contacts, events, alert gateway, account, application, tracking mode
 * machine, record sync, records, preferences, audio alarm controller.
 */
public final class SyncCoordinatorProvider implements lc.b_2 {
    public final lc.b_2 contactProvider;
    public final lc.b_2 eventRepositoryProvider;
    public final lc.b_2 nexmoGatewayProvider;
    public final lc.b_2 userRepositoryProvider;
    public final lc.b_2 applicationProvider;
    public final lc.b_2 trackingModeMachineProvider;
    public final lc.b_2 recordSyncProvider;
    public final lc.b_2 recordManagerProvider;
    public final lc.b_2 preferencesProvider;
    public final lc.b_2 musicControllerProvider;

    public SyncCoordinatorProvider(lc.b_2 contactProvider, lc.b_2 eventRepositoryProvider, lc.b_2 nexmoGatewayProvider,
            lc.b_2 userRepositoryProvider, lc.b_2 applicationProvider, lc.b_2 trackingModeMachineProvider,
            lc.b_2 recordSyncProvider, lc.b_2 recordManagerProvider, lc.b_2 preferencesProvider,
            lc.b_2 musicControllerProvider) {
        this.contactProvider = contactProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.nexmoGatewayProvider = nexmoGatewayProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.trackingModeMachineProvider = trackingModeMachineProvider;
        this.recordSyncProvider = recordSyncProvider;
        this.recordManagerProvider = recordManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.musicControllerProvider = musicControllerProvider;
    }

    @Override
    public final Object get() {
        return new SyncCoordinator(
                (ContactCache) contactProvider.get(),
                (EventRepository) eventRepositoryProvider.get(),
                (app.alerts.AlertSender) nexmoGatewayProvider.get(),
                (AccountRepository) userRepositoryProvider.get(),
                (Application) applicationProvider.get(),
                (LocationTracker) trackingModeMachineProvider.get(),
                (RecordSync) recordSyncProvider.get(),
                (RecordManager) recordManagerProvider.get(),
                (preferences.RxSharedPreferences) preferencesProvider.get(),
                (AudioAlarmController) musicControllerProvider.get());
    }
}
