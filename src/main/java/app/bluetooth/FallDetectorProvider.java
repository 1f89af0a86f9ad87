/*
 * Assembles a FallDetector from ten collaborators, each pulled from its own provider on every
 * get() call. A fresh detector is built each time, while the collaborators' own providers decide
 * whether those collaborators are shared. All ten values are fetched first and each is passed with
 * its name to ce.j_2.f; only then is the constructor called.
 */
package app.bluetooth;

import android.app.Application;

import app.account.AccountRepository;
import app.factory.ServiceFactory;
import app.location.FallDetector;
import app.location.FallDetector2;
import app.location.FallPendingStore;
import app.location.LocationSample;
import app.location.LocationTracker;
import app.location.MotionDetector;
import b4.RxSharedPreferences;
import i5.LocationClient;
import k5.FallCallback;

public final class FallDetectorProvider implements lc.b_2 {
    public final ServiceFactory module;
    public final lc.b_2 fusedProvider;
    public final lc.b_2 applicationProvider;
    public final lc.b_2 userRepositoryProvider;
    public final lc.b_2 callbackProvider;
    public final lc.b_2 motionProvider;
    public final lc.b_2 qualityProvider;
    public final lc.b_2 machineProvider;
    public final lc.b_2 rxSharedPreferencesProvider;
    public final lc.b_2 fallConfirmationManagerProvider;
    public final lc.b_2 fallDetectorProvider;

    /**
     * Parameters bind to fields by position: provider is the fused client, provider2 the
     * application, and so on up to provider10 for the FallDetector2. All share the lc.b_2 type, so
     * two swapped arguments still compile but fail with ClassCastException in get().
     */
    public FallDetectorProvider(ServiceFactory module, lc.b_2 provider, lc.b_2 provider2, lc.b_2 provider3, lc.b_2 provider4, lc.b_2 provider5, lc.b_2 provider6, lc.b_2 provider7, lc.b_2 provider8, lc.b_2 provider9, lc.b_2 provider10) {
        this.module = module;
        this.fusedProvider = provider;
        this.applicationProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.callbackProvider = provider4;
        this.motionProvider = provider5;
        this.qualityProvider = provider6;
        this.machineProvider = provider7;
        this.rxSharedPreferencesProvider = provider8;
        this.fallConfirmationManagerProvider = provider9;
        this.fallDetectorProvider = provider10;
    }

    @Override
    public final Object get() {
        LocationClient fused = (LocationClient) this.fusedProvider.get();
        Application application = (Application) this.applicationProvider.get();
        AccountRepository userRepository = (AccountRepository) this.userRepositoryProvider.get();
        FallCallback callback = (FallCallback) this.callbackProvider.get();
        MotionDetector motion = (MotionDetector) this.motionProvider.get();
        LocationSample quality = (LocationSample) this.qualityProvider.get();
        LocationTracker machine = (LocationTracker) this.machineProvider.get();
        RxSharedPreferences rxSharedPreferences = (RxSharedPreferences) this.rxSharedPreferencesProvider.get();
        FallPendingStore fallConfirmationManager = (FallPendingStore) this.fallConfirmationManagerProvider.get();
        FallDetector2 fallDetector = (FallDetector2) this.fallDetectorProvider.get();
        this.module.getClass();
        ce.j_2.f(fused, "fused");
        ce.j_2.f(application, "application");
        ce.j_2.f(userRepository, "userRepository");
        ce.j_2.f(callback, "callback");
        ce.j_2.f(motion, "motion");
        ce.j_2.f(quality, "quality");
        ce.j_2.f(machine, "machine");
        ce.j_2.f(rxSharedPreferences, "rxSharedPreferences");
        ce.j_2.f(fallConfirmationManager, "fallConfirmationManager");
        ce.j_2.f(fallDetector, "fallDetector");
        // The constructor's argument order differs from the fetch order: application comes before
        // fused, fallDetector comes before rxSharedPreferences, and userRepository goes last. Keep
        // this order when editing the call.
        return new FallDetector(application, fused, callback, motion, quality, machine, fallDetector, rxSharedPreferences, fallConfirmationManager, userRepository);
    }
}
