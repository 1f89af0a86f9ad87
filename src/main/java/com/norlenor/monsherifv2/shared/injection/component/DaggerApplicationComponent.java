/*
 * Builds and holds the app's dependency graph using Dagger's Provider, DoubleCheck and MapBuilder
 * helpers. An application-wide component keeps providers for storage, preferences, networking, API
 * services, contact data, location and Bluetooth engine parts, and hands their objects to the
 * application, the screen activities and the background services. Setup runs in a fixed order:
 * Builder, then build(), which fills in absent modules and requires the application module, then
 * the constructor, then initialize(), which links each provider to the providers it depends on.
 * Two nested components read the outer providers directly: one gives each activity view and
 * view-model factories backed by class-keyed maps, and the other pushes shared instances into the
 * SMS, call and Bluetooth services. Each provider wrapped in DoubleCheck creates its object once
 * and keeps it for the life of the component, so every consumer shares that instance.
 */
package com.norlenor.monsherifv2.shared.injection.component;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import com.norlenor.monsherif.controllers.NSPController;
import com.norlenor.monsherif.controllers.SharedPreferencesController;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.BaseApplication;
import com.norlenor.monsherifv2.BaseApplication_MembersInjector;
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl;
import com.norlenor.monsherifv2.buttonpressionservices.datacall.interfaceCall.ButtonPressionServiceInterface;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider;
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation;
import com.norlenor.monsherifv2.lib.network.qos.ReactiveNetworkQOS;
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngine;
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineDisplay;
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineScheduler;
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineTimer;
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngine_MembersInjector;
import com.norlenor.monsherifv2.lib.services.CallService;
import com.norlenor.monsherifv2.lib.services.CallService_MembersInjector;
import com.norlenor.monsherifv2.lib.services.SmsService;
import com.norlenor.monsherifv2.lib.services.SmsService_MembersInjector;
import com.norlenor.monsherifv2.phonenumber.datacall.implementation.PhoneNumberHttpImpl;
import com.norlenor.monsherifv2.phonenumber.datacall.interfaceCall.PhoneNumberHttpInterface;
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvc;
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApiModule;
import com.norlenor.monsherifv2.shared.injection.module.ApiModule_ProvideAppManagerFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApiModule_ProvideButtonPressionServiceApiFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApiModule_ProvideButtonPressionServiceImplFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApiModule_ProvidePhoneNumberApiFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApiModule_ProvidePhoneNumberApiImplFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApiModule_ProvideUserServiceApiFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApiModule_ProvideUserServiceImplFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApplicationModule;
import com.norlenor.monsherifv2.shared.injection.module.ApplicationModule_GetApplicationFactory;
import com.norlenor.monsherifv2.shared.injection.module.ApplicationModule_GetContentResolverFactory;
import com.norlenor.monsherifv2.shared.injection.module.BluetoothEngineModule;
import com.norlenor.monsherifv2.shared.injection.module.BluetoothEngineModule_GetBluetoothServiceEngineDisplayFactory;
import com.norlenor.monsherifv2.shared.injection.module.BluetoothEngineModule_GetBluetoothServiceEngineSchedulerFactory;
import com.norlenor.monsherifv2.shared.injection.module.BluetoothEngineModule_GetBluetoothServiceEngineTimerFactory;
import com.norlenor.monsherifv2.shared.injection.module.BluetoothEngineModule_GetReactiveNetworkQOSFactory;
import com.norlenor.monsherifv2.shared.injection.module.CountryPickerModule;
import com.norlenor.monsherifv2.shared.injection.module.CountryPickerModule_GetCountryPickerBuilderFactory;
import com.norlenor.monsherifv2.shared.injection.module.CountryPickerModule_GetCountryPickerFactory;
import com.norlenor.monsherifv2.shared.injection.module.DataBaseModule;
import com.norlenor.monsherifv2.shared.injection.module.DataBaseModule_GetCrudControllerFactory;
import com.norlenor.monsherifv2.shared.injection.module.DataBaseModule_GetDbManagerFactory;
import com.norlenor.monsherifv2.shared.injection.module.DataCallModule;
import com.norlenor.monsherifv2.shared.injection.module.DataCallModule_GetContactDataCallFactory;
import com.norlenor.monsherifv2.shared.injection.module.LocationModule;
import com.norlenor.monsherifv2.shared.injection.module.LocationModule_GetBackgroundLocationProviderFactory;
import com.norlenor.monsherifv2.shared.injection.module.LocationModule_GetFusedLocationProviderClientFactory;
import com.norlenor.monsherifv2.shared.injection.module.LocationModule_GetLocationCallbackFactory;
import com.norlenor.monsherifv2.shared.injection.module.LocationModule_GetLocationPublishRelayFactory;
import com.norlenor.monsherifv2.shared.injection.module.NetworkingModule;
import com.norlenor.monsherifv2.shared.injection.module.NetworkingModule_GetGsonFactory;
import com.norlenor.monsherifv2.shared.injection.module.NetworkingModule_GetOkHttpClientFactory;
import com.norlenor.monsherifv2.shared.injection.module.NetworkingModule_GetRetrofitFactory;
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule;
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule_GetActionBarFactory;
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule_GetActivityFactory;
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule_GetFragmentManagerFactory;
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule_GetImageLoaderFactory;
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule_GetLayoutInflaterFactory;
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule_GetWindowFactory;
import com.norlenor.monsherifv2.shared.injection.module.ServiceModule;
import com.norlenor.monsherifv2.shared.injection.module.SharedPrefModule;
import com.norlenor.monsherifv2.shared.injection.module.SharedPrefModule_GetNspControllerFactory;
import com.norlenor.monsherifv2.shared.injection.module.SharedPrefModule_GetSharedPreferencesControllerFactory;
import com.norlenor.monsherifv2.shared.injection.module.SharedPrefModule_GetSharedPreferencesManagerFactory;
import com.norlenor.monsherifv2.ui.contact.ContactActivity;
import com.norlenor.monsherifv2.ui.contact.ContactActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.contact.ContactMvc;
import com.norlenor.monsherifv2.ui.contact.ContactMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.contact.ContactViewModel;
import com.norlenor.monsherifv2.ui.contact.ContactViewModel_Factory;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivity;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivityMvc;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivityMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivityViewModel;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivityViewModel_Factory;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivity;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivityMvc;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivityMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivityViewModel;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivityViewModel_Factory;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.login.LoginActivity;
import com.norlenor.monsherifv2.ui.login.LoginActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.login.LoginMvc;
import com.norlenor.monsherifv2.ui.login.LoginMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.login.LoginViewModel;
import com.norlenor.monsherifv2.ui.login.LoginViewModel_Factory;
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity;
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberMvc;
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberViewModel;
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberViewModel_Factory;
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationActivity;
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationMvc;
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationViewModel;
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationViewModel_Factory;
import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivity;
import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivityMvc;
import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivityMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivity;
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivityMvc;
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivityMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.register.RegisterActivity;
import com.norlenor.monsherifv2.ui.register.RegisterActivity_MembersInjector;
import com.norlenor.monsherifv2.ui.register.RegisterMvc;
import com.norlenor.monsherifv2.ui.register.RegisterMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.register.RegisterViewModel;
import com.norlenor.monsherifv2.ui.register.RegisterViewModel_Factory;
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivity;
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivityMvc;
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivityMvcImpl_Factory;
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivityViewModel;
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivityViewModel_Factory;
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivity_MembersInjector;
import com.norlenor.monsherifv2.user.implementation.UserServiceImpl;
import com.norlenor.monsherifv2.user.interfacecall.UserServiceInterface;
import com.mukesh.countrypicker.CountryPicker;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Unchecked warnings come from the raw Provider casts that put concrete providers into the ViewMvc
 * and ViewModel maps in the nested presentation component. The class-level annotation also covers
 * that nested class.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This field keeps the concrete factory type because it is not wrapped in DoubleCheck, so each
   * get() asks ApplicationModule again instead of returning a kept value. Almost every other
   * provider takes it as an input, so initialize assigns it first.
   */
  private ApplicationModule_GetApplicationFactory getApplicationProvider;

  private Provider<DBManager> getDbManagerProvider;

  private Provider<SharedPreferencesController> getSharedPreferencesControllerProvider;

  /**
   * Being cached, one CRUD controller reaches the OkHttp client, the contact data call, the
   * Bluetooth scheduler, the SMS and call services, and every view model factory except the splash
   * screen's.
   */
  private Provider<CrudController<Object>> getCrudControllerProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<SharedPreferencesManager> getSharedPreferencesManagerProvider;

  private Provider<NSPController> getNspControllerProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Gson> getGsonProvider;

  /**
   * A single cached Retrofit, built from the cached OkHttp client and Gson, backs the user, phone
   * number and button pression API providers.
   */
  private Provider<Retrofit> getRetrofitProvider;

  private Provider<UserServiceInterface> provideUserServiceApiProvider;

  private Provider<UserServiceImpl> provideUserServiceImplProvider;

  private Provider<PhoneNumberHttpInterface> providePhoneNumberApiProvider;

  private Provider<PhoneNumberHttpImpl> providePhoneNumberApiImplProvider;

  private Provider<ButtonPressionServiceInterface> provideButtonPressionServiceApiProvider;

  private Provider<ButtonPressionServiceImpl> provideButtonPressionServiceImplProvider;

  private Provider<CountryPicker.Builder> getCountryPickerBuilderProvider;

  private Provider<CountryPicker> getCountryPickerProvider;

  /**
   * The content resolver provider is not cached either, so each get() goes back to
   * ApplicationModule with whatever the application provider returns.
   */
  private ApplicationModule_GetContentResolverFactory getContentResolverProvider;

  private Provider<ContactDataCall> getContactDataCallProvider;

  private Provider<ReactiveNetworkQOS> getReactiveNetworkQOSProvider;

  private Provider<BluetoothServiceEngineDisplay> getBluetoothServiceEngineDisplayProvider;

  private Provider<BluetoothServiceEngineTimer> getBluetoothServiceEngineTimerProvider;

  private Provider<BluetoothServiceEngineScheduler> getBluetoothServiceEngineSchedulerProvider;

  /**
   * The same relay instance is handed to the location callback factory, the Bluetooth scheduler
   * factory, and the SMS and call services. All of them therefore see one stream.
   */
  private Provider<PublishRelay<GpsLocation>> getLocationPublishRelayProvider;

  private Provider<FusedLocationProviderClient> getFusedLocationProviderClientProvider;

  private Provider<LocationCallback> getLocationCallbackProvider;

  /**
   * Only injectBaseApplication reads this provider. Its first get() builds the fused client, the
   * relay and the callback before the background provider itself.
   */
  private Provider<BackgroundLocationProvider> getBackgroundLocationProvider;

  /**
   * Only Builder.build() calls this constructor, and it does so after every module field is
   * non-null. initialize() can therefore pass the builder's modules to the factories without
   * checks.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * This is the entry point for building the component. A caller must supply applicationModule
   * before build(); every other module has a default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigning these fields only stores factory objects, and no module method runs until some get()
   * is called. Order matters: each create call captures the current value of the provider fields
   * passed to it. A provider must therefore be assigned above every line that passes it in. For
   * example, moving getDbManagerProvider below getCrudControllerProvider would hand a null
   * dependency to the CRUD factory.
   */
  private void initialize(final Builder builder) {
    this.getApplicationProvider = ApplicationModule_GetApplicationFactory.create(builder.applicationModule);
    // DoubleCheck makes the first get() build the client through the module and keep it, and every
    // later get() returns that same client. The client needs the application provider assigned
    // just above.
    this.getFusedLocationProviderClientProvider = DoubleCheck.provider(LocationModule_GetFusedLocationProviderClientFactory.create(builder.locationModule, getApplicationProvider));
    this.getLocationPublishRelayProvider = DoubleCheck.provider(LocationModule_GetLocationPublishRelayFactory.create(builder.locationModule));
    // The callback factory takes the same relay provider assigned on the previous line. The
    // callback therefore holds the relay that the services and the scheduler later receive.
    this.getLocationCallbackProvider = DoubleCheck.provider(LocationModule_GetLocationCallbackFactory.create(builder.locationModule, getLocationPublishRelayProvider));
    // The background location provider is built from the cached fused client and callback. Both
    // are assigned above, so they are non-null here.
    this.getBackgroundLocationProvider = DoubleCheck.provider(LocationModule_GetBackgroundLocationProviderFactory.create(builder.locationModule, getFusedLocationProviderClientProvider, getLocationCallbackProvider));
    // The CountryPicker.Builder is cached here but consumed only by the phone number Mvc in the
    // presentation component. Every presentation component therefore shares one builder.
    this.getCountryPickerBuilderProvider = DoubleCheck.provider(CountryPickerModule_GetCountryPickerBuilderFactory.create(builder.countryPickerModule, getApplicationProvider));
    // The AppManager is cached and reaches only the splash screen view model, through the
    // presentation component.
    this.provideAppManagerProvider = DoubleCheck.provider(ApiModule_ProvideAppManagerFactory.create(builder.apiModule, getApplicationProvider));
    this.getDbManagerProvider = DoubleCheck.provider(DataBaseModule_GetDbManagerFactory.create(builder.dataBaseModule, getApplicationProvider));
    this.getSharedPreferencesControllerProvider = DoubleCheck.provider(SharedPrefModule_GetSharedPreferencesControllerFactory.create(builder.sharedPrefModule, getApplicationProvider));
    // The CRUD controller depends on the cached DBManager. The controller and the splash screen
    // view model therefore share one DBManager instance.
    this.getCrudControllerProvider = DoubleCheck.provider(DataBaseModule_GetCrudControllerFactory.create(builder.dataBaseModule, getDbManagerProvider));
    this.getSharedPreferencesManagerProvider = DoubleCheck.provider(SharedPrefModule_GetSharedPreferencesManagerFactory.create(builder.sharedPrefModule, getApplicationProvider));
    // The NSP controller is built on the cached SharedPreferencesManager. It is then shared by the
    // user, phone number and button pression service implementations.
    this.getNspControllerProvider = DoubleCheck.provider(SharedPrefModule_GetNspControllerFactory.create(builder.sharedPrefModule, getSharedPreferencesManagerProvider));
    // The HTTP client needs the CRUD controller. The first request for it, or for anything built
    // on Retrofit, therefore also builds the CRUD controller and its DBManager.
    this.getOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_GetOkHttpClientFactory.create(builder.networkingModule, getApplicationProvider, getCrudControllerProvider));
    this.getGsonProvider = DoubleCheck.provider(NetworkingModule_GetGsonFactory.create(builder.networkingModule));
    // Retrofit combines the cached client and Gson. All three are built once, the first time any
    // API provider below is asked for.
    this.getRetrofitProvider = DoubleCheck.provider(NetworkingModule_GetRetrofitFactory.create(builder.networkingModule, getOkHttpClientProvider, getGsonProvider));
    // Each API provider asks the shared Retrofit for its interface and keeps the result, so each
    // API interface object is made once.
    this.provideUserServiceApiProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceApiFactory.create(builder.apiModule, getRetrofitProvider));
    // The user service implementation pairs the NSP controller with the user API. The register and
    // login view models both receive this one cached instance.
    this.provideUserServiceImplProvider = DoubleCheck.provider(ApiModule_ProvideUserServiceImplFactory.create(builder.apiModule, getNspControllerProvider, provideUserServiceApiProvider));
    this.providePhoneNumberApiProvider = DoubleCheck.provider(ApiModule_ProvidePhoneNumberApiFactory.create(builder.apiModule, getRetrofitProvider));
    // The argument order here is API then NSP controller, the reverse of the user and button
    // pression implementation factories. Keep it matching the factory when editing.
    this.providePhoneNumberApiImplProvider = DoubleCheck.provider(ApiModule_ProvidePhoneNumberApiImplFactory.create(builder.apiModule, providePhoneNumberApiProvider, getNspControllerProvider));
    this.getCountryPickerProvider = DoubleCheck.provider(CountryPickerModule_GetCountryPickerFactory.create(builder.countryPickerModule, getApplicationProvider));
    // The content resolver is not wrapped, so every caller gets a fresh call to the module rather
    // than a kept value.
    this.getContentResolverProvider = ApplicationModule_GetContentResolverFactory.create(builder.applicationModule, getApplicationProvider);
    // The contact data call is cached, so the contact and feature view models, the SMS and call
    // services, and the Bluetooth scheduler all share one instance. It draws on the application,
    // the content resolver and the CRUD controller.
    this.getContactDataCallProvider = DoubleCheck.provider(DataCallModule_GetContactDataCallFactory.create(builder.dataCallModule, getApplicationProvider, getContentResolverProvider, getCrudControllerProvider));
    this.provideButtonPressionServiceApiProvider = DoubleCheck.provider(ApiModule_ProvideButtonPressionServiceApiFactory.create(builder.apiModule, getRetrofitProvider));
    // The button pression implementation takes the NSP controller and its API. It is shared by the
    // scheduler and by both the SMS and call services.
    this.provideButtonPressionServiceImplProvider = DoubleCheck.provider(ApiModule_ProvideButtonPressionServiceImplFactory.create(builder.apiModule, getNspControllerProvider, provideButtonPressionServiceApiProvider));
    this.getReactiveNetworkQOSProvider = DoubleCheck.provider(BluetoothEngineModule_GetReactiveNetworkQOSFactory.create(builder.bluetoothEngineModule));
    this.getBluetoothServiceEngineDisplayProvider = DoubleCheck.provider(BluetoothEngineModule_GetBluetoothServiceEngineDisplayFactory.create(builder.bluetoothEngineModule));
    this.getBluetoothServiceEngineTimerProvider = DoubleCheck.provider(BluetoothEngineModule_GetBluetoothServiceEngineTimerFactory.create(builder.bluetoothEngineModule));
    // The scheduler has the widest dependency list, so it must come last. Its first get() builds
    // the application-based CRUD chain, the contact data call, the whole button pression chain
    // (including OkHttp, Gson and Retrofit), the display, the timer and the location relay.
    this.getBluetoothServiceEngineSchedulerProvider = DoubleCheck.provider(BluetoothEngineModule_GetBluetoothServiceEngineSchedulerFactory.create(builder.bluetoothEngineModule, getApplicationProvider, getCrudControllerProvider, getContactDataCallProvider, provideButtonPressionServiceImplProvider, getBluetoothServiceEngineDisplayProvider, getBluetoothServiceEngineTimerProvider, getLocationPublishRelayProvider));
  }

  /**
   * The application injects itself through this method. It receives only the background location
   * provider.
   */
  @Override
  public void inject(BaseApplication baseApplication) {
    injectBaseApplication(baseApplication);
  }

  /**
   * Each call creates a separate presentation component with its own module. The cached objects of
   * the outer component are shared across all of them, while their own uncached providers are not.
   */
  @Override
  public PresentationComponent newPresentationComponent(PresentationModule presentationModule) {
    return new PresentationComponentImpl(presentationModule);
  }

  /**
   * Each call returns a new service component. It has no cache of its own, so every service
   * injected through any instance receives the same outer objects.
   */
  @Override
  public ServiceComponent newServiceComponent(ServiceModule serviceModule) {
    return new ServiceComponentImpl(serviceModule);
  }

  private BaseApplication injectBaseApplication(BaseApplication instance) {
    // Calling get() here creates the location chain at the moment the application is injected,
    // rather than waiting for some later use.
    BaseApplication_MembersInjector.injectBackgroundLocationProvider(instance, getBackgroundLocationProvider.get());
    return instance;
  }

  /**
   * The Builder collects module instances until build(). Its setters reject null through
   * checkNotNull, which throws NullPointerException, so an explicit null can never silently fall
   * back to a default.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private LocationModule locationModule;

    private BluetoothEngineModule bluetoothEngineModule;

    private CountryPickerModule countryPickerModule;

    private SharedPrefModule sharedPrefModule;

    private NetworkingModule networkingModule;

    private ApiModule apiModule;

    private DataBaseModule dataBaseModule;

    private DataCallModule dataCallModule;

    /**
     * The constructor is private, so a Builder can only be obtained through
     * DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Calling build() twice returns two independent components with separate DoubleCheck caches.
     * They do, however, use the same module objects held by this builder.
     */
    public ApplicationComponent build() {
      // The location module default is set before the application module check. If that check then
      // throws, this builder keeps the new default.
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      // This throws IllegalStateException when applicationModule was never set. ApplicationModule
      // is the only module with no default, since the application provider and most other
      // providers depend on it.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (countryPickerModule == null) {
        this.countryPickerModule = new CountryPickerModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      if (sharedPrefModule == null) {
        this.sharedPrefModule = new SharedPrefModule();
      }
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      if (dataCallModule == null) {
        this.dataCallModule = new DataCallModule();
      }
      if (bluetoothEngineModule == null) {
        this.bluetoothEngineModule = new BluetoothEngineModule();
      }
      // By this point every module field is non-null, which is what the constructor and
      // initialize() rely on.
      return new DaggerApplicationComponent(this);
    }

    /**
     * This setter is required; the other setters only replace defaults that build() would
     * otherwise create with no-arg constructors.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    public Builder dataCallModule(DataCallModule dataCallModule) {
      this.dataCallModule = Preconditions.checkNotNull(dataCallModule);
      return this;
    }

    public Builder countryPickerModule(CountryPickerModule countryPickerModule) {
      this.countryPickerModule = Preconditions.checkNotNull(countryPickerModule);
      return this;
    }

    public Builder networkingModule(NetworkingModule networkingModule) {
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    public Builder sharedPrefModule(SharedPrefModule sharedPrefModule) {
      this.sharedPrefModule = Preconditions.checkNotNull(sharedPrefModule);
      return this;
    }

    public Builder bluetoothEngineModule(BluetoothEngineModule bluetoothEngineModule) {
      this.bluetoothEngineModule = Preconditions.checkNotNull(bluetoothEngineModule);
      return this;
    }

    /**
     * Setting a custom LocationModule changes how the fused client, relay, callback and background
     * provider are made. All four are cached, so the choice holds for the component's whole life.
     */
    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }
  }

  /**
   * This is a non-static inner class, so it reaches the outer component's cached providers through
   * DaggerApplicationComponent.this. Its own providers for inflater, activity, image loader,
   * action bar, window, fragment manager, views and view models are not wrapped in DoubleCheck.
   * They go back to their factories on every get().
   */
  private final class PresentationComponentImpl implements PresentationComponent {
    private PresentationModule presentationModule;

    private PresentationModule_GetLayoutInflaterFactory getLayoutInflaterProvider;

    private PresentationModule_GetActivityFactory getActivityProvider;

    private PresentationModule_GetImageLoaderFactory getImageLoaderProvider;

    private PresentationModule_GetActionBarFactory getActionBarProvider;

    private PresentationModule_GetWindowFactory getWindowProvider;

    private SplashscreenActivityMvcImpl_Factory splashscreenActivityMvcImplProvider;

    private RegisterMvcImpl_Factory registerMvcImplProvider;

    private SecondStepRatingActivityMvcImpl_Factory secondStepRatingActivityMvcImplProvider;

    private FirstStepRatingActivityMvcImpl_Factory firstStepRatingActivityMvcImplProvider;

    private PhoneNumberMvcImpl_Factory phoneNumberMvcImplProvider;

    private PhoneNumberConfirmationMvcImpl_Factory phoneNumberConfirmationMvcImplProvider;

    private LoginMvcImpl_Factory loginMvcImplProvider;

    private FeatureSmsActivityMvcImpl_Factory featureSmsActivityMvcImplProvider;

    private FeatureCallActivityMvcImpl_Factory featureCallActivityMvcImplProvider;

    private ContactMvcImpl_Factory contactMvcImplProvider;

    private SplashscreenActivityViewModel_Factory splashscreenActivityViewModelProvider;

    private RegisterViewModel_Factory registerViewModelProvider;

    private PhoneNumberViewModel_Factory phoneNumberViewModelProvider;

    private PhoneNumberConfirmationViewModel_Factory phoneNumberConfirmationViewModelProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private PresentationModule_GetFragmentManagerFactory getFragmentManagerProvider;

    private FeatureSmsActivityViewModel_Factory featureSmsActivityViewModelProvider;

    private FeatureCallActivityViewModel_Factory featureCallActivityViewModelProvider;

    private ContactViewModel_Factory contactViewModelProvider;

    /**
     * The constructor rejects a null module with NullPointerException before any factory is
     * created. It then links all of this component's providers.
     */
    private PresentationComponentImpl(PresentationModule presentationModule) {

      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      initialize(presentationModule);
    }

    /**
     * Each call builds a fresh ten-entry map from a view interface class to the provider of its
     * implementation. The providers inside are the fields set in initialize(), so this must not
     * run before initialize().
     */
    private Map<Class<? extends ViewMvc>, Provider<ViewMvc>> getMapOfClassOfAndProviderOfViewMvc(
        ) {
      // The raw (Provider) casts let each concrete factory enter a map typed Provider<ViewMvc>.
      // The compiler does not check type agreement between key and value here. The expected size
      // of 10 matches the ten put calls.
      return MapBuilder.<Class<? extends ViewMvc>, Provider<ViewMvc>>newMapBuilder(10).put(SplashscreenActivityMvc.class, (Provider) splashscreenActivityMvcImplProvider).put(RegisterMvc.class, (Provider) registerMvcImplProvider).put(SecondStepRatingActivityMvc.class, (Provider) secondStepRatingActivityMvcImplProvider).put(FirstStepRatingActivityMvc.class, (Provider) firstStepRatingActivityMvcImplProvider).put(PhoneNumberMvc.class, (Provider) phoneNumberMvcImplProvider).put(PhoneNumberConfirmationMvc.class, (Provider) phoneNumberConfirmationMvcImplProvider).put(LoginMvc.class, (Provider) loginMvcImplProvider).put(FeatureSmsActivityMvc.class, (Provider) featureSmsActivityMvcImplProvider).put(FeatureCallActivityMvc.class, (Provider) featureCallActivityMvcImplProvider).put(ContactMvc.class, (Provider) contactMvcImplProvider).build();
    }

    /**
     * A new ViewMvcFactory and map are made on every call. Each injected activity therefore holds
     * its own factory, while the providers behind it belong to this component.
     */
    private ViewMvcFactory getViewMvcFactory() {
      return new ViewMvcFactory(getMapOfClassOfAndProviderOfViewMvc());
    }

    /**
     * Eight view model classes appear in this map. The two rating activities have no view model
     * entry, and below they receive no view model factory at all.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // As with the view map, the raw casts put concrete view model factories under
      // Provider<ViewModel>. The expected size of 8 matches the eight put calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(8).put(SplashscreenActivityViewModel.class, (Provider) splashscreenActivityViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(PhoneNumberViewModel.class, (Provider) phoneNumberViewModelProvider).put(PhoneNumberConfirmationViewModel.class, (Provider) phoneNumberConfirmationViewModelProvider).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(FeatureSmsActivityViewModel.class, (Provider) featureSmsActivityViewModelProvider).put(FeatureCallActivityViewModel.class, (Provider) featureCallActivityViewModelProvider).put(ContactViewModel.class, (Provider) contactViewModelProvider).build();
    }

    /**
     * Like getViewMvcFactory(), this creates a new factory and map on every call, so each activity
     * receives its own ViewModelFactory.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PresentationModule presentationModule) {
      // The inflater, activity, action bar and window providers take only the module. They can be
      // assigned in any order among themselves, as long as they come before the Mvc factories that
      // use them.
      this.getLayoutInflaterProvider = PresentationModule_GetLayoutInflaterFactory.create(presentationModule);
      this.getActivityProvider = PresentationModule_GetActivityFactory.create(presentationModule);
      // The image loader takes the activity provider, so it must stay below the line that assigns
      // getActivityProvider.
      this.getImageLoaderProvider = PresentationModule_GetImageLoaderFactory.create(presentationModule, getActivityProvider);
      this.getActionBarProvider = PresentationModule_GetActionBarFactory.create(presentationModule);
      this.getWindowProvider = PresentationModule_GetWindowFactory.create(presentationModule);
      // The splash screen view is the only one built with the image loader instead of the
      // activity. The other views receive the activity provider first.
      this.splashscreenActivityMvcImplProvider = SplashscreenActivityMvcImpl_Factory.create(getLayoutInflaterProvider, getImageLoaderProvider, getActionBarProvider, getWindowProvider);
      this.registerMvcImplProvider = RegisterMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider);
      this.secondStepRatingActivityMvcImplProvider = SecondStepRatingActivityMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider);
      this.firstStepRatingActivityMvcImplProvider = FirstStepRatingActivityMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider);
      // The phone number view additionally takes the outer component's cached
      // CountryPicker.Builder. Every phone number screen therefore uses the same builder object.
      this.phoneNumberMvcImplProvider = PhoneNumberMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider, DaggerApplicationComponent.this.getCountryPickerBuilderProvider);
      this.phoneNumberConfirmationMvcImplProvider = PhoneNumberConfirmationMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider);
      this.loginMvcImplProvider = LoginMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider);
      this.featureSmsActivityMvcImplProvider = FeatureSmsActivityMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider);
      this.featureCallActivityMvcImplProvider = FeatureCallActivityMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider);
      this.contactMvcImplProvider = ContactMvcImpl_Factory.create(getActivityProvider, getLayoutInflaterProvider, getActionBarProvider, getWindowProvider);
      // The splash screen view model draws all four of its inputs from the outer component. It is
      // the only view model here that takes AppManager, DBManager, the shared preferences
      // controller and the application.
      this.splashscreenActivityViewModelProvider = SplashscreenActivityViewModel_Factory.create(DaggerApplicationComponent.this.provideAppManagerProvider, DaggerApplicationComponent.this.getDbManagerProvider, DaggerApplicationComponent.this.getSharedPreferencesControllerProvider, DaggerApplicationComponent.this.getApplicationProvider);
      this.registerViewModelProvider = RegisterViewModel_Factory.create(DaggerApplicationComponent.this.getCrudControllerProvider, DaggerApplicationComponent.this.provideUserServiceImplProvider);
      // The phone number view model pairs the shared CRUD controller with the cached phone number
      // implementation and the cached CountryPicker.
      this.phoneNumberViewModelProvider = PhoneNumberViewModel_Factory.create(DaggerApplicationComponent.this.getCrudControllerProvider, DaggerApplicationComponent.this.providePhoneNumberApiImplProvider, DaggerApplicationComponent.this.getCountryPickerProvider);
      this.phoneNumberConfirmationViewModelProvider = PhoneNumberConfirmationViewModel_Factory.create(DaggerApplicationComponent.this.getCrudControllerProvider, DaggerApplicationComponent.this.providePhoneNumberApiImplProvider);
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerApplicationComponent.this.getCrudControllerProvider, DaggerApplicationComponent.this.provideUserServiceImplProvider);
      // The fragment manager provider is assigned here, after the login view model, which does not
      // need it. It still comes before the three view models that take it; moving it lower would
      // hand them a null provider.
      this.getFragmentManagerProvider = PresentationModule_GetFragmentManagerFactory.create(presentationModule);
      // The SMS, call and contact view models have the same inputs: the shared CRUD controller,
      // the shared contact data call, and this component's fragment manager.
      this.featureSmsActivityViewModelProvider = FeatureSmsActivityViewModel_Factory.create(DaggerApplicationComponent.this.getCrudControllerProvider, DaggerApplicationComponent.this.getContactDataCallProvider, getFragmentManagerProvider);
      this.featureCallActivityViewModelProvider = FeatureCallActivityViewModel_Factory.create(DaggerApplicationComponent.this.getCrudControllerProvider, DaggerApplicationComponent.this.getContactDataCallProvider, getFragmentManagerProvider);
      this.contactViewModelProvider = ContactViewModel_Factory.create(DaggerApplicationComponent.this.getCrudControllerProvider, DaggerApplicationComponent.this.getContactDataCallProvider, getFragmentManagerProvider);
    }

    /**
     * Each public inject overload delegates to a private helper. The helper sets the fields
     * through the matching members injector and returns the same instance.
     */
    @Override
    public void inject(SplashscreenActivity activity) {
      injectSplashscreenActivity(activity);
    }

    @Override
    public void inject(ContactActivity activity) {
      injectContactActivity(activity);
    }

    @Override
    public void inject(FeatureSmsActivity activity) {
      injectFeatureSmsActivity(activity);
    }

    @Override
    public void inject(FeatureCallActivity activity) {
      injectFeatureCallActivity(activity);
    }

    @Override
    public void inject(PhoneNumberActivity activity) {
      injectPhoneNumberActivity(activity);
    }

    @Override
    public void inject(PhoneNumberConfirmationActivity activity) {
      injectPhoneNumberConfirmationActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(FirstStepRatingActivity activity) {
      injectFirstStepRatingActivity(activity);
    }

    @Override
    public void inject(SecondStepRatingActivity activity) {
      injectSecondStepRatingActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    /**
     * The splash screen calls its view model setter injectViewModelFactory, while the other
     * activities call injectMViewModelFactory. Each call builds a new factory and map.
     */
    private SplashscreenActivity injectSplashscreenActivity(SplashscreenActivity instance) {
      SplashscreenActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      SplashscreenActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private ContactActivity injectContactActivity(ContactActivity instance) {
      ContactActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      ContactActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private FeatureSmsActivity injectFeatureSmsActivity(FeatureSmsActivity instance) {
      FeatureSmsActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      FeatureSmsActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private FeatureCallActivity injectFeatureCallActivity(FeatureCallActivity instance) {
      FeatureCallActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      FeatureCallActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private PhoneNumberActivity injectPhoneNumberActivity(PhoneNumberActivity instance) {
      PhoneNumberActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      PhoneNumberActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private PhoneNumberConfirmationActivity injectPhoneNumberConfirmationActivity(
        PhoneNumberConfirmationActivity instance) {
      PhoneNumberConfirmationActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      PhoneNumberConfirmationActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      LoginActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * This activity and the second rating step receive only a view factory, matching their absence
     * from the view model map.
     */
    private FirstStepRatingActivity injectFirstStepRatingActivity(FirstStepRatingActivity instance) {
      FirstStepRatingActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      return instance;
    }

    private SecondStepRatingActivity injectSecondStepRatingActivity(
        SecondStepRatingActivity instance) {
      SecondStepRatingActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      return instance;
    }

    /**
     * The register activity receives both factories, and its view model draws on the cached user
     * service implementation.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectMViewMvcFactory(instance, getViewMvcFactory());
      RegisterActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * This component holds no fields of its own. Every value it injects comes from the outer
   * component's cached providers, so all injected services share those instances.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private ServiceComponentImpl(ServiceModule serviceModule) {

    }

    /**
     * The SMS, call and Bluetooth engine services are the only types this component can inject.
     */
    @Override
    public void inject(SmsService smsService) {
      injectSmsService(smsService);
    }

    @Override
    public void inject(CallService callService) {
      injectCallService(callService);
    }

    @Override
    public void inject(BluetoothServiceEngine bluetoothServiceEngine) {
      injectBluetoothServiceEngine(bluetoothServiceEngine);
    }

    /**
     * All four values come from cached providers. The SMS service and the call service therefore
     * receive the very same CRUD controller, button pression implementation, contact data call and
     * relay.
     */
    private SmsService injectSmsService(SmsService instance) {
      SmsService_MembersInjector.injectCrudController(instance, DaggerApplicationComponent.this.getCrudControllerProvider.get());
      SmsService_MembersInjector.injectButtonPressionServiceImpl(instance, DaggerApplicationComponent.this.provideButtonPressionServiceImplProvider.get());
      SmsService_MembersInjector.injectContactData(instance, DaggerApplicationComponent.this.getContactDataCallProvider.get());
      // This relay is the instance given to the location callback and the Bluetooth scheduler. It
      // is what connects those parts to this service.
      SmsService_MembersInjector.injectPublishLocationRelay(instance, DaggerApplicationComponent.this.getLocationPublishRelayProvider.get());
      return instance;
    }

    /**
     * The call service takes the same four objects in the same order as the SMS service. A change
     * to one injection list usually needs the same change here.
     */
    private CallService injectCallService(CallService instance) {
      CallService_MembersInjector.injectCrudController(instance, DaggerApplicationComponent.this.getCrudControllerProvider.get());
      CallService_MembersInjector.injectButtonPressionServiceImpl(instance, DaggerApplicationComponent.this.provideButtonPressionServiceImplProvider.get());
      CallService_MembersInjector.injectContactData(instance, DaggerApplicationComponent.this.getContactDataCallProvider.get());
      CallService_MembersInjector.injectPublishLocationRelay(instance, DaggerApplicationComponent.this.getLocationPublishRelayProvider.get());
      return instance;
    }

    /**
     * The first injection of an engine triggers the large scheduler build traced in initialize().
     * Later engines reuse the cached scheduler and network quality object.
     */
    private BluetoothServiceEngine injectBluetoothServiceEngine(BluetoothServiceEngine instance) {
      BluetoothServiceEngine_MembersInjector.injectReactiveNetworkQOS(instance, DaggerApplicationComponent.this.getReactiveNetworkQOSProvider.get());
      // The scheduler is cached at the application level, so every BluetoothServiceEngine injected
      // by any service component shares one scheduler, display and timer.
      BluetoothServiceEngine_MembersInjector.injectBluetoothServiceEngineScheduler(instance, DaggerApplicationComponent.this.getBluetoothServiceEngineSchedulerProvider.get());
      return instance;
    }
  }
}
