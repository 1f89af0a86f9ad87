/*
 * Injects into an SmsService the same four dependencies that CallService_MembersInjector supplies
 * to a CallService: a CRUD controller, the button-pression service, contact data access and a GPS
 * location relay. The injector holds one Provider for each. injectMembers reads each provider once
 * and assigns the values through the static inject methods, which can also set one field alone.
 */
package com.norlenor.monsherifv2.lib.services;

import com.jakewharton.rxrelay2.PublishRelay;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsService_MembersInjector implements MembersInjector<SmsService> {
  /**
   * The provider fields are final, so the injector always reads the providers it was built with.
   */
  private final Provider<CrudController<Object>> crudControllerProvider;

  private final Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider;

  private final Provider<ContactDataCall> contactDataProvider;

  /**
   * Typed to GpsLocation, so the field on SmsService must be a PublishRelay<GpsLocation>.
   */
  private final Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider;

  public SmsService_MembersInjector(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider,
      Provider<ContactDataCall> contactDataProvider,
      Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider) {
    this.crudControllerProvider = crudControllerProvider;
    this.buttonPressionServiceImplProvider = buttonPressionServiceImplProvider;
    this.contactDataProvider = contactDataProvider;
    this.publishLocationRelayProvider = publishLocationRelayProvider;
  }

  public static MembersInjector<SmsService> create(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<ButtonPressionServiceImpl> buttonPressionServiceImplProvider,
      Provider<ContactDataCall> contactDataProvider,
      Provider<PublishRelay<GpsLocation>> publishLocationRelayProvider) {
    return new SmsService_MembersInjector(
        crudControllerProvider,
        buttonPressionServiceImplProvider,
        contactDataProvider,
        publishLocationRelayProvider);
  }

  @Override
  public void injectMembers(SmsService instance) {
    // A provider that throws stops injection here and leaves the later fields unset.
    injectCrudController(instance, crudControllerProvider.get());
    injectButtonPressionServiceImpl(instance, buttonPressionServiceImplProvider.get());
    injectContactData(instance, contactDataProvider.get());
    injectPublishLocationRelay(instance, publishLocationRelayProvider.get());
  }

  public static void injectCrudController(
      SmsService instance, CrudController<Object> crudController) {
    // A plain field assignment with no null check, so a provider that returns null leaves the
    // field null.
    instance.crudController = crudController;
  }

  public static void injectButtonPressionServiceImpl(
      SmsService instance, ButtonPressionServiceImpl buttonPressionServiceImpl) {
    instance.buttonPressionServiceImpl = buttonPressionServiceImpl;
  }

  public static void injectContactData(
      SmsService instance, ContactDataCall contactData) {
    instance.contactData = contactData;
  }

  public static void injectPublishLocationRelay(
      SmsService instance, PublishRelay<GpsLocation> publishLocationRelay) {
    // Needs publishLocationRelay to be non-private and SmsService to be in this package, since the
    // field is written directly.
    instance.publishLocationRelay = publishLocationRelay;
  }
}
