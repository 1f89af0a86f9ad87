/*
 * Builds the app-wide provider graph from the injected dispatcher, config factory, transformers,
 * authenticators and service factory. The constructor assigns each provider from ones assigned on
 * earlier lines, so line order follows dependency order. Most providers pass through
 * AppServerImplCreator.create before they are stored or handed on. ActivityComponent reads these
 * fields to build per-activity factories. inject gives the application object its collaborators
 * and sets a static field from them.
 */
package app.di;

import app.alarm.DependencyProvider;
import app.auth.AuthProviderFactory;
import app.bluetooth.ApiClientProvider;
import app.bluetooth.ApiServiceProvider;
import app.bluetooth.DaoProvider;
import app.bluetooth.DataProviderFactory;
import app.bluetooth.ModuleProvider;
import app.bluetooth.CoreProviderFactory;
import app.bluetooth.ServiceProvider2;
import app.bluetooth.Dispatcher;
import app.bluetooth.RetrofitServiceProvider;
import app.bluetooth.PreferencesProvider;
import app.bluetooth.PassThroughTransformer;
import app.bluetooth.UserRepositoryProvider;
import app.bluetooth.AppModuleProvider;
import app.bluetooth.FallDetectorProvider;
import app.bluetooth.ServiceProvider;
import app.bluetooth.TokenAuthenticator;
import app.bluetooth.permission.BluetoothConnector;
import app.callbacks.ViewModelFactory;
import app.events.EventCommonFunctions;
import eventlog.EventRepository;
import app.factory.ConfigFactory;
import app.factory.ServiceFactory;
import app.filter.EventFilter;
import app.location.LocationDefaultsFactory;
import app.location.LocationTracker;
import app.alarm2.AudioAlarmController;
import app.session.SessionManager;
import records.RecordManager;
import app.service.call.CommandDispatcher;
import app.service.call.SyncCoordinatorProvider;
import app.account.AccountRepository;
import b4.d_2;
import providers.AppServerImplCreator;
import providers.Provider2;
import ui.view.ViewProvider;

import com.norlenor.sherif.ApplicationMonSherif;

public final class AppComponent {

    public final AppComponent component = this;

    public final ConfigFactory providerCreator;

    public final ServiceProvider2 optionsProvider;

    public final ServiceProvider2 contextProvider;

    public final ApiClientProvider apiClientProvider;

    public final Provider2 apiServiceProvider;

    public final Provider2 coreProvider;

    public final Provider2 settingsProvider;

    public final Provider2 dataCollectorProvider;

    public final DependencyProvider dependencyProvider;

    public final Provider2 localSourceProvider;

    public final Provider2 remoteSourceProvider;

    public final Provider2 apiSourceProvider;

    public final Provider2 dispatchProvider;

    public final Provider2 userRepositoryProvider;

    public final Provider2 authProvider;

    public final Provider2 recordManagerProvider;

    public final Provider2 recordSourceProvider;

    public final Provider2 serviceModuleProvider;

    public final Provider2 recordSyncProvider;

    public final Provider2 musicControllerProvider;

    public final Provider2 bleSdkProvider;

    public final Provider2 preferencesProvider;

    public final Provider2 eventRepositoryProvider;

    public final Provider2 trackingModeMachineProvider;

    public final Provider2 viewSourceProvider;

    public final Provider2 accountSourceProvider;

    public final Provider2 serviceBindingProvider;

    public final Provider2 serviceConfigProvider;

    public final Provider2 locationDefaultsProvider;

    public final Provider2 compositeServiceProvider;

    public final Provider2 serviceStateProvider;

    public final Provider2 serviceDependencyProvider;

    public final Provider2 permissionHelperProvider;

    public final Provider2 transformerBindingProvider;

    public final Provider2 syncCoordinatorProvider;

    public final Provider2 commandDispatcherProvider;

    public final Provider2 clientSourceProvider;

    /** The app's MotionDetector (the serviceBinding local below), kept for the debug map's injection. */
    public final Provider2 motionDetectorProvider;

    /**
     * The two authenticators are kept apart. authenticator feeds the user repository, both
     * DaoProviders and the view source, while apiAuthenticator feeds every Retrofit and API client
     * binding.
     */
    public AppComponent(
            Dispatcher dispatcher, ConfigFactory creator, PassThroughTransformer transformer,
            TokenAuthenticator authenticator, TokenAuthenticator apiAuthenticator, ServiceFactory serviceFactory,
            PassThroughTransformer secondaryTransformer) {
        providerCreator = creator;

        // optionsProvider, contextProvider and creatorSource are ServiceProvider2 instances over
        // the same creator that differ only by their int. Like apiClientProvider and
        // dependencyProvider, they are kept without AppServerImplCreator.create.
        optionsProvider = new ServiceProvider2(creator, 2);
        contextProvider = new ServiceProvider2(creator, 0);
        apiClientProvider = new ApiClientProvider(creator, optionsProvider, contextProvider, 0);

        // The API service is built in two steps: an ApiServiceProvider with int 0 over the API
        // client, then an EventFilter over it. apiBinding below repeats the same inputs with int
        // 1.
        Provider2 apiServiceSource = AppServerImplCreator.create(new ApiServiceProvider(apiAuthenticator, apiClientProvider, 0));
        apiServiceProvider = AppServerImplCreator.create(new EventFilter(apiServiceSource, 4));
        coreProvider = AppServerImplCreator.create(new CoreProviderFactory(0, dispatcher));

        // settingsProvider is built over messageSource, which is built over coreProvider, both
        // with the same transformer.
        Provider2 messageSource = AppServerImplCreator.create(new PreferencesProvider(transformer, coreProvider, 1));
        settingsProvider = AppServerImplCreator.create(new PreferencesProvider(transformer, messageSource, 0));
        dataCollectorProvider = AppServerImplCreator.create(new ViewModelFactory(apiServiceProvider, settingsProvider, 1));
        ServiceProvider2 creatorSource = new ServiceProvider2(creator, 1);
        // ActivityComponent casts dependencyProvider's result to retrofit2.Retrofit for phone
        // verification, and the three Retrofit bindings below also take it.
        dependencyProvider = new DependencyProvider(creator, creatorSource, contextProvider, 3);

        // Local, remote and api sources follow one pattern: a binding local, then a public
        // EventFilter over it.
        // The user API's gateway (AccountRepository.sessionService: profile update, token refresh)
        // is the api.example client's, as authService's: its token header and TokenAuthenticator
        // go with every account call (the service host's Retrofit carries no token).
        dispatchProvider = AppServerImplCreator.create(new DataProviderFactory(dispatcher, settingsProvider, 2));
        // A lambda rather than a factory: each get() reads the cache field of whatever
        // dispatchProvider returns at that moment. That object must be an app.session.CacheHolder,
        // or the cast throws.
        localSourceProvider = AppServerImplCreator.create((lc.b_2) () -> ((app.session.CacheHolder) dispatchProvider.get()).cache);
        // remoteBinding, recordBinding and accountBinding take the same authenticator and
        // dependencyProvider and differ only by their int.
        Provider2 remoteBinding = AppServerImplCreator.create(new RetrofitServiceProvider(apiAuthenticator, dependencyProvider, 1));
        remoteSourceProvider = AppServerImplCreator.create(new EventFilter(remoteBinding, 3));
        Provider2 apiBinding = AppServerImplCreator.create(new ApiServiceProvider(apiAuthenticator, apiClientProvider, 1));
        apiSourceProvider = AppServerImplCreator.create(new EventFilter(apiBinding, 11));
        // A second CoreProviderFactory over the dispatcher, with int 1, used only by the user
        // repository.
        Provider2 coreSource = AppServerImplCreator.create(new CoreProviderFactory(1, dispatcher));
        // The user repository needs the local, remote and api sources, settings, dispatch and
        // coreSource, all assigned above. Many later providers take it as an input.
        userRepositoryProvider = AppServerImplCreator.create(new UserRepositoryProvider(
                authenticator, localSourceProvider, remoteSourceProvider, apiSourceProvider,
                settingsProvider, dispatchProvider, coreSource));
        authProvider = AppServerImplCreator.create(new DataProviderFactory(authenticator, coreProvider, 4));
        // recordManagerProvider and eventRepositoryProvider are DaoProviders over the same three
        // inputs and differ only by their int.
        recordManagerProvider = AppServerImplCreator.create(new DaoProvider(authenticator, authProvider, userRepositoryProvider, 1));
        Provider2 recordBinding = AppServerImplCreator.create(new RetrofitServiceProvider(apiAuthenticator, dependencyProvider, 2));
        recordSourceProvider = AppServerImplCreator.create(new EventFilter(recordBinding, 8));
        serviceModuleProvider = AppServerImplCreator.create(new ServiceProvider(serviceFactory, 1));
        // Record sync needs the record manager, user repository, settings, record source and
        // service module, so it comes after all of them. The music controller and the sync
        // coordinator take it in turn.
        recordSyncProvider = AppServerImplCreator.create(new ModuleProvider(
                coreProvider, recordManagerProvider, userRepositoryProvider, settingsProvider,
                recordSourceProvider, serviceModuleProvider));
        musicControllerProvider = AppServerImplCreator.create(new app.home.ViewModelFactory(
                coreProvider, userRepositoryProvider, recordManagerProvider, recordSyncProvider, 1));
        // bleSdkProvider depends on musicControllerProvider, and preferencesProvider depends in
        // turn on bleSdkProvider, which fixes their order.
        bleSdkProvider = AppServerImplCreator.create(new AuthProviderFactory(
                secondaryTransformer, coreProvider, musicControllerProvider, userRepositoryProvider, settingsProvider, 2));
        preferencesProvider = AppServerImplCreator.create(new AuthProviderFactory(
                dispatcher, coreProvider, userRepositoryProvider, bleSdkProvider, settingsProvider, 1));
        eventRepositoryProvider = AppServerImplCreator.create(new DaoProvider(authenticator, authProvider, userRepositoryProvider, 0));
        trackingModeMachineProvider = AppServerImplCreator.create(new ServiceProvider(serviceFactory, 2));
        viewSourceProvider = AppServerImplCreator.create(new ViewProvider(authenticator, authProvider, userRepositoryProvider, coreProvider, 3));
        Provider2 accountBinding = AppServerImplCreator.create(new RetrofitServiceProvider(apiAuthenticator, dependencyProvider, 0));
        accountSourceProvider = AppServerImplCreator.create(new EventFilter(accountBinding, 0));
        serviceBindingProvider = AppServerImplCreator.create(new AppModuleProvider(serviceFactory, coreProvider, 0));
        serviceConfigProvider = AppServerImplCreator.create(new ServiceProvider(serviceFactory, 0));
        // LocationDefaultsFactory.INSTANCE here and CommandDispatcher.INSTANCE below are passed to
        // create as they are, with no inputs.
        locationDefaultsProvider = AppServerImplCreator.create(LocationDefaultsFactory.INSTANCE);
        compositeServiceProvider = AppServerImplCreator.create(new ModuleProvider(
                serviceFactory, serviceConfigProvider, serviceModuleProvider, settingsProvider,
                locationDefaultsProvider, trackingModeMachineProvider));
        serviceStateProvider = AppServerImplCreator.create(new AppModuleProvider(serviceFactory, coreProvider, 2));
        serviceDependencyProvider = AppServerImplCreator.create(new DependencyProvider(serviceFactory, coreProvider, settingsProvider, 2, false));
        Provider2 serviceBinding = AppServerImplCreator.create(new AppModuleProvider(serviceFactory, coreProvider, 1));
        // One provider object serves both as motionDetectorProvider and as an input of
        // permissionHelperProvider, so both draw from the same binding.
        motionDetectorProvider = serviceBinding;
        // The permission helper, which ActivityComponent casts to FallDetector, takes eleven
        // inputs, all built above.
        permissionHelperProvider = AppServerImplCreator.create(new FallDetectorProvider(
                serviceFactory, serviceBindingProvider, coreProvider, userRepositoryProvider,
                compositeServiceProvider, serviceBinding, locationDefaultsProvider,
                trackingModeMachineProvider, settingsProvider, serviceDependencyProvider, serviceStateProvider));
        transformerBindingProvider = AppServerImplCreator.create(new DataProviderFactory(secondaryTransformer, coreProvider, 3));
        // The sync coordinator takes ten providers, among them record sync, the record manager and
        // the music controller, so it is built after all of them.
        syncCoordinatorProvider = AppServerImplCreator.create(new SyncCoordinatorProvider(
                viewSourceProvider, eventRepositoryProvider, remoteSourceProvider, userRepositoryProvider,
                coreProvider, trackingModeMachineProvider, recordSyncProvider, recordManagerProvider,
                settingsProvider, musicControllerProvider));
        commandDispatcherProvider = AppServerImplCreator.create(CommandDispatcher.INSTANCE);
        // A second API client with int 1 over the same creator, options and context; unlike
        // apiClientProvider, it goes through create before clientBinding uses it.
        ApiClientProvider secondaryClient = new ApiClientProvider(creator, optionsProvider, contextProvider, 1);
        Provider2 clientBinding = AppServerImplCreator.create(new DataProviderFactory(apiAuthenticator, AppServerImplCreator.create(secondaryClient), 0));
        clientSourceProvider = AppServerImplCreator.create(new EventFilter(clientBinding, 2));
    }

    /**
     * Calls get() on each provider and casts the result to the field's type; a provider that
     * returns another type throws ClassCastException here.
     */
    public final void inject(ApplicationMonSherif sherif) {
        sherif.dataCollector = (EventCommonFunctions) dataCollectorProvider.get();
        sherif.preferences = (SessionManager) preferencesProvider.get();
        sherif.bleSdkForNewButton = (BluetoothConnector) bleSdkProvider.get();
        sherif.settings = (d_2) settingsProvider.get();
        // Created eagerly; the instances are not stored here.
        AudioAlarmController musicController = (AudioAlarmController) musicControllerProvider.get();
        RecordManager recordManager = (RecordManager) recordManagerProvider.get();
        sherif.userRepository = (AccountRepository) userRepositoryProvider.get();
        sherif.roomEventRepository = (EventRepository) eventRepositoryProvider.get();
        // This must stay before the last statement, which passes the application's
        // trackingModeMachine field back in; placed later, it would pass the field's previous
        // value.
        sherif.trackingModeMachine = (LocationTracker) trackingModeMachineProvider.get();
        // The app's secure prefs store (pro flag, tokens, user, click settings), which every screen
        // reads through c_2.n, is built here at each start of the process over the tracking-mode machine. The app's
        // EncryptedSharedPreferences file name is not in the shrunk build; v1.c_2 keeps a plain one.
        io.sentry.internal.debugmeta.c_2.n = new io.sentry.internal.debugmeta.c_2(sherif, sherif.trackingModeMachine,
                v1.c_2.create(sherif, sherif.getPackageName() + "_secure_preferences"));
    }
}
