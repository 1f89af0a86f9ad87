/*
 * Supplies PhoneNumberConfirmationViewModel objects built from a CrudController<Object> and a
 * PhoneNumberHttpImpl. The two providers are kept from construction. get defers to
 * provideInstance, which reads each provider and calls the view model constructor with the
 * results. Unlike the phone number view model factory, no CountryPicker is involved.
 */
package com.norlenor.monsherifv2.ui.phonenumber.confirmation;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.phonenumber.datacall.implementation.PhoneNumberHttpImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberConfirmationViewModel_Factory implements Factory<PhoneNumberConfirmationViewModel> {
  private final Provider<CrudController<Object>> crudControllerProvider;

  private final Provider<PhoneNumberHttpImpl> phoneNumberHttpImplProvider;

  public PhoneNumberConfirmationViewModel_Factory(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<PhoneNumberHttpImpl> phoneNumberHttpImplProvider) {
    this.crudControllerProvider = crudControllerProvider;
    this.phoneNumberHttpImplProvider = phoneNumberHttpImplProvider;
  }

  @Override
  public PhoneNumberConfirmationViewModel get() {
    return provideInstance(crudControllerProvider, phoneNumberHttpImplProvider);
  }

  public static PhoneNumberConfirmationViewModel provideInstance(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<PhoneNumberHttpImpl> phoneNumberHttpImplProvider) {
    // A new view model is created on every call. Whether the controller and HTTP object are shared
    // between view models depends only on their providers.
    return new PhoneNumberConfirmationViewModel(crudControllerProvider.get(), phoneNumberHttpImplProvider.get());
  }

  public static PhoneNumberConfirmationViewModel_Factory create(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<PhoneNumberHttpImpl> phoneNumberHttpImplProvider) {
    return new PhoneNumberConfirmationViewModel_Factory(crudControllerProvider, phoneNumberHttpImplProvider);
  }

  public static PhoneNumberConfirmationViewModel newPhoneNumberConfirmationViewModel(
      CrudController<Object> crudController, PhoneNumberHttpImpl phoneNumberHttpImpl) {
    // Constructs directly for callers that already hold both dependencies, and nothing is cached
    // between calls.
    return new PhoneNumberConfirmationViewModel(crudController, phoneNumberHttpImpl);
  }
}
