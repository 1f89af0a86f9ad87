/*
 * Builds a BluetoothServiceEngineScheduler from seven dependencies through
 * BluetoothEngineModule.getBluetoothServiceEngineScheduler. These are the Application, a
 * CrudController over Object, a ContactDataCall, a ButtonPressionServiceImpl, a
 * BluetoothServiceEngineDisplay, a BluetoothServiceEngineTimer and a PublishRelay of GpsLocation.
 * get() passes the stored providers to provideInstance, which resolves each one and hands the
 * values to the static proxy. The proxy calls the module and rejects null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.jakewharton.rxrelay2.PublishRelay;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation;
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineDisplay;
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineScheduler;
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so no dependency is created until get() runs.
 */
public final class BluetoothEngineModule_GetBluetoothServiceEngineSchedulerFactory implements Factory<BluetoothServiceEngineScheduler> {
  private final BluetoothEngineModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CrudController<Object>> crudControllerProvider;

  private final Provider<ContactDataCall> contactDataCallProvider;

  private final Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider;

  private final Provider<BluetoothServiceEngineDisplay> bluetoothServiceEngineDisplayProvider;

  private final Provider<BluetoothServiceEngineTimer> bluetoothServiceEngineTimerProvider;

  /**
   * Relay of GpsLocation values handed to the scheduler. Whether it is shared with other users
   * depends on how this provider is scoped.
   */
  private final Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider;

  public BluetoothEngineModule_GetBluetoothServiceEngineSchedulerFactory(
      BluetoothEngineModule module, Provider<Application> applicationProvider,
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider,
      Provider<BluetoothServiceEngineDisplay> bluetoothServiceEngineDisplayProvider,
      Provider<BluetoothServiceEngineTimer> bluetoothServiceEngineTimerProvider,
      Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.crudControllerProvider = crudControllerProvider;
    this.contactDataCallProvider = contactDataCallProvider;
    this.buttonPressionServiceImplProvider = buttonPressionServiceImplProvider;
    this.bluetoothServiceEngineDisplayProvider = bluetoothServiceEngineDisplayProvider;
    this.bluetoothServiceEngineTimerProvider = bluetoothServiceEngineTimerProvider;
    this.publishLocationRelayProvider = publishLocationRelayProvider;
  }

  @Override
  public BluetoothServiceEngineScheduler get() {
    // The providers are forwarded in the same order as the fields. provideInstance depends on that
    // order to match each one with its parameter.
    return provideInstance(module, applicationProvider, crudControllerProvider, contactDataCallProvider, buttonPressionServiceImplProvider, bluetoothServiceEngineDisplayProvider, bluetoothServiceEngineTimerProvider, publishLocationRelayProvider);
  }

  public static BluetoothServiceEngineScheduler provideInstance(BluetoothEngineModule module,
      Provider<Application> applicationProvider,
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider,
      Provider<BluetoothServiceEngineDisplay> bluetoothServiceEngineDisplayProvider,
      Provider<BluetoothServiceEngineTimer> bluetoothServiceEngineTimerProvider,
      Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider) {
    // The providers are resolved left to right, in the order of the arguments: Application, then
    // crud controller, contact call, button-pression service, display, timer and finally the
    // location relay. If one provider throws, the later ones are not called and no scheduler is
    // built.
    return proxyGetBluetoothServiceEngineScheduler(module, applicationProvider.get(), crudControllerProvider.get(), contactDataCallProvider.get(), buttonPressionServiceImplProvider.get(), bluetoothServiceEngineDisplayProvider.get(), bluetoothServiceEngineTimerProvider.get(), publishLocationRelayProvider.get());
  }

  public static BluetoothEngineModule_GetBluetoothServiceEngineSchedulerFactory create(
      BluetoothEngineModule module, Provider<Application> applicationProvider,
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider,
      Provider<BluetoothServiceEngineDisplay> bluetoothServiceEngineDisplayProvider,
      Provider<BluetoothServiceEngineTimer> bluetoothServiceEngineTimerProvider,
      Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider) {
    // create() only stores the module and the seven providers. None of them is resolved until
    // get() is called.
    return new BluetoothEngineModule_GetBluetoothServiceEngineSchedulerFactory(module, applicationProvider, crudControllerProvider, contactDataCallProvider, buttonPressionServiceImplProvider, bluetoothServiceEngineDisplayProvider, bluetoothServiceEngineTimerProvider, publishLocationRelayProvider);
  }

  /**
   * The argument order here must match getBluetoothServiceEngineScheduler exactly. Display and
   * timer are different types, so a swap would not compile, but the list order must still follow
   * the module's signature.
   */
  public static BluetoothServiceEngineScheduler proxyGetBluetoothServiceEngineScheduler(
      BluetoothEngineModule instance, Application app,
      CrudController<Object> crudController, ContactDataCall contactDataCall,
      ButtonPressionServiceImpl buttonPressionServiceImpl,
      BluetoothServiceEngineDisplay bluetoothServiceEngineDisplay,
      BluetoothServiceEngineTimer bluetoothServiceEngineTimer,
      PublishRelay<GpsLocation> publishLocationRelay) {
    // The scheduler must not be null. A null from the module makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getBluetoothServiceEngineScheduler(app, crudController, contactDataCall, buttonPressionServiceImpl, bluetoothServiceEngineDisplay, bluetoothServiceEngineTimer, publishLocationRelay), "Cannot return null from a non-@Nullable @Provides method");
  }
}
