/*
 * Two provider variants share one class, chosen by constructor. Kind 0 builds a
 * LocationUpdateCallback from five providers. Kind 1 builds a RecordSync and fills in its
 * repositories, preferences, HTTP gateway and location relay from six providers. The five provider
 * fields are named for their kind-0 roles, and kind 1 reuses them for other types and keeps its
 * sixth provider in module. Each get queries the providers again and returns a new object.
 */
package app.bluetooth;

import android.app.Application;

import app.account.AccountRepository;
import com.norlenor.sherif.record.infra.gateway.HttpRecordGateway;
import app.factory.ServiceFactory;
import app.location.LocationSample;
import app.location.LocationTracker;
import records.RecordManager;
import com.norlenor.sherif.shared.recordsync.RecordSync;

import geo.projection.GpsUpdateFilter;

public final class ModuleProvider implements lc.b_2 {
    public final int kind;
    public final lc.b_2 gpsFilterProvider;
    public final lc.b_2 publishRelayProvider;
    public final lc.b_2 sharedPrefsProvider;
    public final lc.b_2 qualityTrackerProvider;
    public final lc.b_2 trackingModeProvider;
    public final Object module;

    /**
     * Kind 1 expects the providers in this order: application, record manager, account repository,
     * preferences, HTTP gateway, publish relay. The last is stored in module and read back as a
     * provider in get.
     */
    public ModuleProvider(lc.b_2 provider, lc.b_2 provider2, lc.b_2 provider3, lc.b_2 provider4, lc.b_2 provider5, lc.b_2 provider6) {
        kind = 1;
        this.gpsFilterProvider = provider;
        this.publishRelayProvider = provider2;
        this.sharedPrefsProvider = provider3;
        this.qualityTrackerProvider = provider4;
        this.trackingModeProvider = provider5;
        this.module = provider6;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    ServiceFactory module = (ServiceFactory) this.module;
                    GpsUpdateFilter gpsUpdateFilter = (GpsUpdateFilter) gpsFilterProvider.get();
                    x7.d_2 publishRelay = (x7.d_2) publishRelayProvider.get();
                    b4.d_2 rxSharedPreferences = (b4.d_2) sharedPrefsProvider.get();
                    LocationSample locationQualityTracker = (LocationSample) qualityTrackerProvider.get();
                    LocationTracker trackingModeMachine = (LocationTracker) trackingModeProvider.get();
                    module.getClass();
                    ce.j_2.f(gpsUpdateFilter, "gpsUpdateFilter");
                    ce.j_2.f(publishRelay, "publishRelay");
                    ce.j_2.f(rxSharedPreferences, "rxSharedPreferences");
                    ce.j_2.f(locationQualityTracker, "locationQualityTracker");
                    ce.j_2.f(trackingModeMachine, "trackingModeMachine");
                    // The constructor takes its arguments in a different order from the fetch
                    // above: quality tracker and tracking machine come before preferences and
                    // relay.
                    return new LocationUpdateCallback(gpsUpdateFilter, locationQualityTracker, trackingModeMachine, rxSharedPreferences, publishRelay);
                }
            default:
                {
                    Application application = (Application) gpsFilterProvider.get();
                    RecordSync healthConnectManager = new RecordSync(application);
                    RecordManager recordManager = (RecordManager) publishRelayProvider.get();
                    // The room repository is not taken from a provider. It is built here from the
                    // record manager's DAO and user provider.
                    healthConnectManager.roomRecordRepository = new com.norlenor.sherif.record.infra.roomrepository.RoomRecordRepository(recordManager.recordDao, recordManager.userProvider);
                    // These fields are assigned only after the RecordSync constructor has run, so
                    // the object is fully filled only when get returns.
                    healthConnectManager.userRepository = (AccountRepository) sharedPrefsProvider.get();
                    healthConnectManager.rxSharedPreferences = (n1.RxSharedPreferences) qualityTrackerProvider.get();
                    healthConnectManager.httpRecordGateway = (HttpRecordGateway) trackingModeProvider.get();
                    x7.d_2 publishRelay2 = (x7.d_2) ((lc.b_2) module).get();
                    healthConnectManager.locationPublishRelay = publishRelay2;
                    return healthConnectManager;
                }
        }
    }

    /**
     * Kind 0 expects module to be a ServiceFactory and the providers in this order: GPS filter,
     * publish relay, shared preferences, quality tracker, tracking mode machine.
     */
    public ModuleProvider(ServiceFactory module, lc.b_2 provider, lc.b_2 provider2, lc.b_2 provider3, lc.b_2 provider4, lc.b_2 provider5) {
        kind = 0;
        this.module = module;
        this.gpsFilterProvider = provider;
        this.publishRelayProvider = provider2;
        this.sharedPrefsProvider = provider3;
        this.qualityTrackerProvider = provider4;
        this.trackingModeProvider = provider5;
    }
}
