/*
 * Injects the four dependencies of a CallService: a CRUD controller, the button-pression service,
 * contact data access and a relay for GPS locations. Each dependency comes from its own Provider
 * held by the injector. injectMembers fetches one value from each provider, in the order the
 * fields are listed, and assigns it through the static inject methods, which also work alone on an
 * instance.
 */
package com.norlenor.monsherifv2.lib.services;

import com.jakewharton.rxrelay2.PublishRelay;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallService_MembersInjector implements MembersInjector<CallService> {
  /**
   * Typed as CrudController<Object>, so the field on CallService must accept that exact generic
   * type.
   */
  private final Provider<CrudController<Object>> crudControllerProvider;

  private final Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider;

  private final Provider<ContactDataCall> contactDataProvider;

  /**
   * A PublishRelay passes on only those locations published after a subscriber joins; whether
   * CallService shares it with other services depends on the binding's scope.
   */
  private final Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider;

  public CallService_MembersInjector(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider,
      Provider<ContactDataCall> contactDataProvider,
      Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider) {
    this.crudControllerProvider = crudControllerProvider;
    this.buttonPressionServiceImplProvider = buttonPressionServiceImplProvider;
    this.contactDataProvider = contactDataProvider;
    this.publishLocationRelayProvider = publishLocationRelayProvider;
  }

  /**
   * A static factory that gives the same result as the constructor.
   */
  public static MembersInjector<CallService> create(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider,
      Provider<ContactDataCall> contactDataProvider,
      Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider) {
    return new CallService_MembersInjector(
        crudControllerProvider,
        buttonPressionServiceImplProvider,
        contactDataProvider,
        publishLocationRelayProvider);
  }

  @Override
  public void injectMembers(CallService instance) {
    // The providers are read only here, at injection time, not when the injector is built.
    injectCrudController(instance, crudControllerProvider.get());
    injectButtonPressionServiceImpl(instance, buttonPressionServiceImplProvider.get());
    injectContactData(instance, contactDataProvider.get());
    injectPublishLocationRelay(instance, publishLocationRelayProvider.get());
  }

  public static void injectCrudController(
      CallService instance, CrudController<Object> crudController) {
    instance.crudController = crudController;
  }

  public static void injectButtonPressionServiceImpl(
      CallService instance, ButtonPressionServiceImpl buttonPressionServiceImpl) {
    instance.buttonPressionServiceImpl = buttonPressionServiceImpl;
  }

  public static void injectContactData(
      CallService instance, ContactDataCall contactData) {
    instance.contactData = contactData;
  }

  public static void injectPublishLocationRelay(
      CallService instance, PublishRelay<GpsLocation> publishLocationRelay) {
    // Overwrites any value already in the field, so calling injectMembers twice replaces all four
    // dependencies.
    instance.publishLocationRelay = publishLocationRelay;
  }
}
