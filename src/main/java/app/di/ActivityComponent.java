/*
 * Builds the object graph for one host activity on top of the app-wide AppComponent. The
 * constructor first creates FragmentHostProvider and ActivityProvider objects bound to the host.
 * It then builds the view factories and view model factories from those objects and from app-wide
 * providers, and keeps them in fields. The inject methods fill an activity's fields: some objects
 * come from AppComponent providers, and a new fragment-manager wrapper and new factory maps are
 * built on each call. getViewModelFactory and createGlideComponents turn the fields into read-only
 * maps keyed by class.
 */
package app.di;

import androidx.fragment.app.FragmentManager;

import app.activation.AccountActivationViewModel;
import app.alarm.AlarmSelectionView;
import app.alarm.AlarmSelectionViewModel;
import app.alarm.DependencyProvider;
import app.auth.AuthProviderFactory;
import app.auth.AuthViewHolder;
import app.bluetooth.ActivityProvider;
import app.bluetooth.CoreProviderFactory;
import app.bluetooth.FragmentHolder;
import app.bluetooth.FragmentHostProvider;
import app.bluetooth.permission.BluetoothConnector;
import app.callbacks.BleViewModel;
import app.callbacks.ViewModelFactory;
import app.lorbevik.listeners.LorbeVikViewModel;
import app.contact.ui.ContactViewModel;
import app.contact.ui.ContactViewMvc;
import app.contactresult.ContactResultViewModel;
import app.contacts2.ContactsView;
import app.dashboard.DashboardViewModel;
import app.dispatch2.SwitchingDelegate;
import app.emergency.EmergencyMapViewModel;
import app.filter.EventFilter;
import app.home.HomeViewModel;
import app.location.FallDetector;
import app.login.LoginFragment2;
import app.login.LoginViewModel;
import app.longclick.LongClickViewModel;
import app.alarm2.AudioAlarmController;
import app.overview.OverviewViewModel;
import app.profile.ProfileViewModel;
import app.fenratia.FenraTiaViewModel;
import records.RecordManager;
import app.recordpassword.PinViewModel;
import app.recordpassword.RecordPasswordViewModel;
import app.recordpassword.RecordProviderFactory;
import app.records.RecordsViewModel;
import app.register.RegisterViewModel;
import app.calvitor.FeatureSmsFactory;
import app.calvitor.ActivityTracker;
import app.calvitor.FeatureSmsViewModel;
import app.splash.SplashViewMvc;
import app.splash.SplashViewModel;
import com.norlenor.sherif.shared.recordsync.RecordSync;
import app.account.AccountRepository;
import verification.EmailVerificationViewModel;
import viewmodel.ViewModelMapFactory;
import b4.d_2;
import dialog.contact.ContactDialogView;
import dialog.contact.ContactDialogViewModel;
import maps.ProviderMapBuilder;
import providers.Provider2;
import ui.view.TutorialPopup;
import ui.view.ViewProvider;

import com.karumi.dexter.Dexter;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import java.util.Collections;
import java.util.Map;

public final class ActivityComponent implements ActivityInjector {
    public final AppComponent appComponent;
    public final FragmentHolder host;
    /**
     * fragmentProviderA, D, E and F get the same five host-bound providers and differ only in the
     * trailing int. createGlideComponents registers them under SplashViewMvc, ContactViewMvc,
     * ContactsView and ActivityTracker.
     */
    public final FeatureSmsFactory fragmentProviderA;
    public final AuthProviderFactory fragmentProviderB;
    /**
     * fragmentProviderC and fragmentProviderH differ only in the trailing int and are registered
     * under LoginFragment2 and TutorialPopup. fragmentProviderG, for ContactDialogView, uses a
     * four-argument constructor with no int.
     */
    public final ViewProvider fragmentProviderC;
    public final FeatureSmsFactory fragmentProviderD;

    public final FeatureSmsFactory fragmentProviderE;

    public final FeatureSmsFactory fragmentProviderF;

    public final ViewProvider fragmentProviderG;
    public final ViewProvider fragmentProviderH;

    /**
     * The view factory registered under AlarmSelectionView; it combines two host-bound providers
     * with the app-wide settings provider.
     */
    public final DependencyProvider settingsProvider;

    /**
     * Each field from here to defaultsProvider backs exactly one entry of getViewModelFactory,
     * whatever its name says; this one is the SplashViewModel factory.
     */
    public final RecordProviderFactory alarmListProvider;

    public final app.home.ViewModelFactory alarm3Provider;

    public final EventFilter alarmEditProvider;

    public final RecordProviderFactory alarmStoreProvider;

    public final ViewModelFactory alarmSelectionProvider;

    public final EventFilter stopwatchProvider;

    public final RecordProviderFactory eventProvider;

    /**
     * dialogProviderA, dialogProviderB and widgetProvider all take the view source and the host's
     * fragmentProvider2 and differ only by the trailing int. They back ContactViewModel, the
     * contacts2 ContactViewModel and ContactResultViewModel.
     */
    public final app.contacts2.ViewModelFactory dialogProviderA;

    public final app.contacts2.ViewModelFactory dialogProviderB;

    /**
     * The FeatureSmsViewModel factory, and the only factory built over activityProvider2.
     */
    public final DependencyProvider sessionStoreProvider;

    public final app.home.ViewModelFactory reminderProvider;

    public final ViewModelFactory soundProvider;

    public final ViewModelFactory volumeProvider;

    public final EventFilter vibrationProvider;

    public final EventFilter permissionProvider;

    public final ViewModelFactory billingProvider;

    public final app.contacts2.ViewModelFactory widgetProvider;

    public final EventFilter analyticsProvider;

    public final EventFilter backupProvider;

    public final EventFilter exportProvider;

    public final RecordProviderFactory localeProvider;

    public final ViewModelFactory notificationProvider;

    public final EventFilter clockProvider;

    public final EventFilter defaultsProvider;


    /**
     * Host-bound providers are created first because every view factory takes some of them; the
     * view model factories after them mostly draw on providers read from appComponent.
     */
    public ActivityComponent(AppComponent appComponent, FragmentHolder host) {
        this.appComponent = appComponent;
        this.host = host;
        // fragmentProvider1 never reaches a factory directly; it is only passed into the three
        // ActivityProvider instances, which differ by their trailing int.
        FragmentHostProvider fragmentProvider1 = new FragmentHostProvider(host, 1);
        ActivityProvider activityProvider = new ActivityProvider(host, fragmentProvider1, 1);

        FragmentHostProvider fragmentProvider3 = new FragmentHostProvider(host, 3);
        // activityProvider1 goes to most host-bound factories, while activityProvider, built just
        // above, goes only to the four FeatureSmsFactory instances.
        ActivityProvider activityProvider1 = new ActivityProvider(host, fragmentProvider1, 2);

        FragmentHostProvider fragmentProvider0 = new FragmentHostProvider(host, 0);
        FragmentHostProvider fragmentProvider = new FragmentHostProvider(host, 4);
        fragmentProviderA =
                new FeatureSmsFactory(
                        activityProvider, fragmentProvider3, activityProvider1, fragmentProvider0, fragmentProvider, 1);

        FragmentHostProvider fragmentProvider2 = new FragmentHostProvider(host, 2);

        // coreProviderFactory is used only by fragmentProviderB; fragmentProvider2 also feeds the
        // three contacts2 view model factories further down.
        CoreProviderFactory coreProviderFactory = new CoreProviderFactory(2, fragmentProvider2);


        fragmentProviderB =
                new AuthProviderFactory(fragmentProvider3,
                        activityProvider1, fragmentProvider0, fragmentProvider, coreProviderFactory, 0);

        fragmentProviderC =

                new ViewProvider(fragmentProvider3,
                        activityProvider1, fragmentProvider0, fragmentProvider, 1);

        fragmentProviderD =
                new FeatureSmsFactory(activityProvider, fragmentProvider3,
                        activityProvider1, fragmentProvider0, fragmentProvider, 3);

        fragmentProviderE = new FeatureSmsFactory(activityProvider, fragmentProvider3,
                activityProvider1, fragmentProvider0, fragmentProvider, 2);

        fragmentProviderF = new FeatureSmsFactory(activityProvider, fragmentProvider3,
                activityProvider1, fragmentProvider0, fragmentProvider, 0);

        fragmentProviderG = new ViewProvider(fragmentProvider3,
                fragmentProvider0, fragmentProvider, activityProvider1);

        fragmentProviderH = new ViewProvider(fragmentProvider3,
                activityProvider1, fragmentProvider0, fragmentProvider, 0);

        // From here on, each local only aliases an appComponent provider field, so every factory
        // that takes it receives the same provider object.
        Provider2 appSettings = appComponent.settingsProvider;
        settingsProvider = new DependencyProvider(fragmentProvider3, activityProvider1, appSettings, 0);

        Provider2 localSource = appComponent.localSourceProvider;
        Provider2 userRepository = appComponent.userRepositoryProvider;
        alarmListProvider = new RecordProviderFactory(localSource, userRepository, appSettings, 1);

        alarmEditProvider = new EventFilter(appSettings, 9);
        Provider2 dispatch = appComponent.dispatchProvider;
        alarmStoreProvider = new RecordProviderFactory(userRepository, appSettings, dispatch, 2);

        this.alarmSelectionProvider = new ViewModelFactory(userRepository, appSettings, 3);
        stopwatchProvider = new EventFilter(userRepository, 10);
        Provider2 viewSource = appComponent.viewSourceProvider;
        Provider2 serviceModule = appComponent.serviceModuleProvider;
        alarm3Provider = new app.home.ViewModelFactory(userRepository, appSettings, viewSource, serviceModule, 0);
        eventProvider = new RecordProviderFactory(localSource, viewSource, appSettings, 3);

        dialogProviderA = new app.contacts2.ViewModelFactory(viewSource, fragmentProvider2, 1);
        dialogProviderB = new app.contacts2.ViewModelFactory(viewSource, fragmentProvider2, 0);

        // activityProvider2 feeds only sessionStoreProvider, which is built through the
        // five-argument DependencyProvider constructor with false as its last value.
        ActivityProvider activityProvider2 = new ActivityProvider(host, fragmentProvider1, 0);
        sessionStoreProvider =
                new DependencyProvider(activityProvider2, viewSource, appSettings, 1, false);

        // bleSdk feeds reminderProvider, soundProvider, analyticsProvider and localeProvider.
        Provider2 bleSdk = appComponent.bleSdkProvider;
        reminderProvider = new app.home.ViewModelFactory(localSource,
                userRepository, appSettings, bleSdk, 2);

        this.soundProvider = new ViewModelFactory(userRepository, bleSdk, 0);

        volumeProvider = new ViewModelFactory(localSource, appSettings, 4);

        vibrationProvider = new EventFilter(appSettings, 13);
        this.permissionProvider = new EventFilter(appSettings, 7);

        Provider2 recordManager = appComponent.recordManagerProvider;
        billingProvider = new ViewModelFactory(recordManager, userRepository, 5);

        widgetProvider = new app.contacts2.ViewModelFactory(viewSource, fragmentProvider2, 2);

        analyticsProvider = new EventFilter(bleSdk, 14);

        Provider2 accountSource = appComponent.accountSourceProvider;
        backupProvider = new EventFilter(accountSource, 15);

        exportProvider = new EventFilter(userRepository, 6);

        localeProvider = new RecordProviderFactory(appSettings, userRepository, bleSdk, 0);

        notificationProvider = new ViewModelFactory(userRepository, appSettings, 2);

        clockProvider = new EventFilter(userRepository, 1);

        defaultsProvider = new EventFilter(userRepository, 5);
    }

    /**
     * Each call returns a new SwitchingDelegate over the host activity's support FragmentManager,
     * so every injected activity gets its own wrapper.
     */
    public final SwitchingDelegate getFragmentManager() {
        final FragmentManager manager = host.fragmentActivity.getSupportFragmentManager();
        return new SwitchingDelegate(androidx.fragment.app.r0_2.of(manager));
    }

    /**
     * Both factory maps are rebuilt for this injection, while the music controller and the
     * preferences come from AppComponent providers.
     */
    public final void injectAlarmSelection(AlarmSelectionActivity instance) {
        instance.mViewMvcFactory = createGlideComponents();

        instance.musicController = (AudioAlarmController) appComponent.musicControllerProvider.get();

        instance.dialogManager = getFragmentManager();

        instance.mViewModelFactory = getViewModelFactory();

        // The same settings provider is cast to preferences.RxSharedPreferences here, to d_2 in
        // injectMain, to app.prefs.RxSharedPreferences in injectSplashscreen and to b4.d_2 for the
        // tutorial view model. The object it returns must therefore be an instance of each of
        // these types, or injection throws ClassCastException.
        instance.rxSharedPreferences = (preferences.RxSharedPreferences) appComponent.settingsProvider.get();
    }

    public final void injectMain(MainActivity instance) {
        instance.rxSharedPreferences = (d_2) appComponent.settingsProvider.get();

        instance.cachedState = getFragmentManager();

        instance.userRepository = (AccountRepository) appComponent.userRepositoryProvider.get();

        instance.recordSync = (RecordSync) appComponent.recordSyncProvider.get();

        instance.bleSdkForNewButton = (BluetoothConnector) appComponent.bleSdkProvider.get();

        // MainActivity holds the Kotlin repository over the record DAO (RecordManager is its
        // compiled twin over the same DAO and user repository).
        RecordManager recordManager = (RecordManager) appComponent.recordManagerProvider.get();
        // Only the DAO and the user provider come from the RecordManager; a new
        // RoomRecordRepository is created on every injectMain call.
        instance.roomRecordRepository = new com.norlenor.sherif.record.infra.roomrepository.RoomRecordRepository(recordManager.recordDao, recordManager.userProvider);
    }

    /**
     * The debug map gets the three state streams of its status line, all over the app-wide
     * LocationTracker and MotionDetector.
     */
    public final void injectDebugMap(com.norlenor.sherif.debugmap.DebugMapActivity instance) {
        // The provider is read once, so TrackingModeMachine and BackgroundLocationProvider wrap
        // the same tracker object; this provider yields a LocationTracker.
        app.location.LocationTracker tracker = (app.location.LocationTracker) appComponent.trackingModeMachineProvider.get();
        instance.trackingModeMachine = new app.location.TrackingModeMachine(tracker);
        instance.backgroundLocationProvider = new app.location.BackgroundLocationProvider(tracker);
        // motionDetectorProvider is the same provider AppComponent passes into the permission
        // helper's factory.
        instance.motionStateManager = new app.location.MotionStateManager((app.location.MotionDetector) appComponent.motionDetectorProvider.get());
    }

    public final void injectSplashscreen(
            SplashscreenActivity instance) {
        instance.viewMvcFactory = createGlideComponents();

        // Dexter's permission builder is bound to the host activity rather than to the
        // application.
        instance.permissionRequest = Dexter.withContext(host.fragmentActivity);

        instance.dialogHelper = (app.prefs.RxSharedPreferences) appComponent.settingsProvider.get();

        instance.viewModelFactory = getViewModelFactory();

        // permissionHelperProvider yields a FallDetector, which AppComponent builds from its
        // location and service providers.
        instance.permissionHelper = (FallDetector) appComponent.permissionHelperProvider.get();

        instance.dialogsManager = getFragmentManager();

        instance.userRepository = (AccountRepository) appComponent.userRepositoryProvider.get();
    }

    /**
     * Each call builds a new map. All class keys are distinct, so no put replaces an earlier one,
     * and the result holds 27 entries: 24 backed by fields, then three lambda providers.
     */
    public final ViewModelMapFactory getViewModelFactory() {
        Map factories = new ProviderMapBuilder(24).entries;
        factories.put(SplashViewModel.class, alarmListProvider);
        factories.put(DashboardViewModel.class, alarmEditProvider);
        factories.put(LoginViewModel.class, alarmStoreProvider);
        factories.put(RegisterViewModel.class, this.alarmSelectionProvider);
        factories.put(EmailVerificationViewModel.class, stopwatchProvider);
        factories.put(HomeViewModel.class, alarm3Provider);
        factories.put(ContactDialogViewModel.class, eventProvider);
        factories.put(ContactViewModel.class, dialogProviderA);
        factories.put(app.contacts2.ContactViewModel.class, dialogProviderB);
        factories.put(FeatureSmsViewModel.class, sessionStoreProvider);
        factories.put(ProfileViewModel.class, reminderProvider);
        factories.put(BleViewModel.class, soundProvider);
        factories.put(LorbeVikViewModel.class, volumeProvider);
        factories.put(LongClickViewModel.class, vibrationProvider);
        factories.put(AlarmSelectionViewModel.class, this.permissionProvider);
        factories.put(RecordsViewModel.class, billingProvider);
        factories.put(ContactResultViewModel.class, widgetProvider);
        factories.put(app.ble.BleViewModel.class, analyticsProvider);
        factories.put(EmergencyMapViewModel.class, backupProvider);
        factories.put(PinViewModel.class, exportProvider);
        factories.put(RecordPasswordViewModel.class, localeProvider);
        factories.put(FenraTiaViewModel.class, notificationProvider);
        factories.put(OverviewViewModel.class, clockProvider);
        factories.put(AccountActivationViewModel.class, defaultsProvider);
        // The pro password reset's view model (ActivityResetPasswordPro) over the account repository.
        final Provider2 accountRepository = appComponent.userRepositoryProvider;
        // Each lambda reads its captured provider only when the view model is requested, so every
        // get() builds a new view model over what the provider returns at that time.
        factories.put(observers.ResetPasswordViewModel.class, (lc.b_2) () -> new observers.ResetPasswordViewModel((AccountRepository) accountRepository.get()));
        // The phone verification's view model over the account repository and the service host's
        // verification calls (HttpNexmoGateway over the service Retrofit).
        final app.alarm.DependencyProvider serviceRetrofit = appComponent.dependencyProvider;
        // A new implementation of the gateway interface and a new gateway are created on every
        // request, from the Retrofit that appComponent.dependencyProvider returns.
        factories.put(va.PhoneVerificationViewModel.class, (lc.b_2) () -> new va.PhoneVerificationViewModel((AccountRepository) accountRepository.get(),
                new com.norlenor.sherif.nexmo.infra.httpgateway.HttpNexmoGateway(((retrofit2.Retrofit) serviceRetrofit.get())
                        .create(com.norlenor.sherif.nexmo.domain.gatewayinterface.NexmoGatewayInterface.class))));
        // The tutorial's view model over the preferences.
        final Provider2 tutorialSettings = appComponent.settingsProvider;
        factories.put(app.tutorial.TutorialViewModel.class, (lc.b_2) () -> new app.tutorial.TutorialViewModel((b4.d_2) tutorialSettings.get()));
        // The returned map is read-only; a later put on it throws UnsupportedOperationException.
        Map map = factories.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(factories);
        return new ViewModelMapFactory(map);
    }

    /**
     * Builds the view factory map in the same way: nine entries backed by fields, then one lambda,
     * ten distinct keys in all, wrapped read-only and passed to a new i_2.
     */
    public final com.bumptech.glide.i_2 createGlideComponents() {
        Map factories = new ProviderMapBuilder(9).entries;
        factories.put(SplashViewMvc.class, fragmentProviderA);
        factories.put(AuthViewHolder.class, fragmentProviderB);
        factories.put(LoginFragment2.class, fragmentProviderC);
        factories.put(ContactViewMvc.class, fragmentProviderD);
        factories.put(ContactsView.class, fragmentProviderE);
        factories.put(ActivityTracker.class, fragmentProviderF);
        factories.put(ContactDialogView.class, fragmentProviderG);
        factories.put(TutorialPopup.class, fragmentProviderH);
        // After this entry, the phone verification view is added as a lambda that calls
        // LayoutInflater.from on the host activity at each get(), so every view gets an inflater
        // over the activity's context.
        factories.put(AlarmSelectionView.class, settingsProvider);
        // The phone verification's view over the host's layout inflater.
        factories.put(va.PhoneVerificationViewMvc.class, (lc.b_2) () -> new va.PhoneVerificationViewMvc(android.view.LayoutInflater.from(host.fragmentActivity)));
        Map map = factories.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(factories);
        return new com.bumptech.glide.i_2(map);
    }
}
