/*
 * Creates PhoneNumberViewModel objects from providers of a CrudController<Object>, a
 * PhoneNumberHttpImpl and a CountryPicker. The providers are stored at construction. get routes
 * through the static provideInstance, which reads each provider once and passes the three values
 * to the view model constructor. create and newPhoneNumberViewModel offer the same construction,
 * one with providers and one with ready values.
 */
package com.norlenor.monsherifv2.ui.phonenumber;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.phonenumber.datacall.implementation.PhoneNumberHttpImpl;
import com.mukesh.countrypicker.CountryPicker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  private final Provider<CrudController<Object>> mCrudControllerProvider;

  private final Provider<PhoneNumberHttpImpl> phoneNumberHttpImplProvider;

  private final Provider<CountryPicker> countryPickerProvider;

  public PhoneNumberViewModel_Factory(Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<PhoneNumberHttpImpl> phoneNumberHttpImplProvider,
      Provider<CountryPicker> countryPickerProvider) {
    this.mCrudControllerProvider = mCrudControllerProvider;
    this.phoneNumberHttpImplProvider = phoneNumberHttpImplProvider;
    this.countryPickerProvider = countryPickerProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    return provideInstance(mCrudControllerProvider, phoneNumberHttpImplProvider, countryPickerProvider);
  }

  public static PhoneNumberViewModel provideInstance(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<PhoneNumberHttpImpl> phoneNumberHttpImplProvider,
      Provider<CountryPicker> countryPickerProvider) {
    // The three providers are read in declaration order on each call. Two get calls therefore
    // return two distinct view models, even when the providers hand back shared dependencies.
    return new PhoneNumberViewModel(mCrudControllerProvider.get(), phoneNumberHttpImplProvider.get(), countryPickerProvider.get());
  }

  public static PhoneNumberViewModel_Factory create(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<PhoneNumberHttpImpl> phoneNumberHttpImplProvider,
      Provider<CountryPicker> countryPickerProvider) {
    return new PhoneNumberViewModel_Factory(mCrudControllerProvider, phoneNumberHttpImplProvider, countryPickerProvider);
  }

  public static PhoneNumberViewModel newPhoneNumberViewModel(
      CrudController<Object> mCrudController, PhoneNumberHttpImpl phoneNumberHttpImpl,
      CountryPicker countryPicker) {
    // Takes no providers and keeps no state, so each call wraps exactly the objects passed in.
    return new PhoneNumberViewModel(mCrudController, phoneNumberHttpImpl, countryPicker);
  }
}
