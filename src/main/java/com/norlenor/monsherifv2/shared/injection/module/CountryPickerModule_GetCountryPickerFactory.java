/*
 * Supplies a CountryPicker to Dagger by passing the Application from its provider to the module's
 * getCountryPicker. The path is get(), then provideInstance, then the static proxy, which turns a
 * null result into a NullPointerException.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.mukesh.countrypicker.CountryPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryPickerModule_GetCountryPickerFactory implements Factory<CountryPicker> {
  private final CountryPickerModule module;

  /**
   * The Application is fetched lazily through this provider on every get(); the factory keeps no
   * Application of its own.
   */
  private final Provider<Application> applicationProvider;

  public CountryPickerModule_GetCountryPickerFactory(
      CountryPickerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CountryPicker get() {
    return provideInstance(module, applicationProvider);
  }

  public static CountryPicker provideInstance(
      CountryPickerModule module,
      Provider<Application> applicationProvider) {
    // If applicationProvider.get() throws, the module is never called and no picker is built.
    return proxyGetCountryPicker(module, applicationProvider.get());
  }

  public static CountryPickerModule_GetCountryPickerFactory create(
      CountryPickerModule module,
      Provider<Application> applicationProvider) {
    return new CountryPickerModule_GetCountryPickerFactory(module, applicationProvider);
  }

  public static CountryPicker proxyGetCountryPicker(
      CountryPickerModule instance,
      Application application) {
    // Fails at the injection point with this message, instead of letting a null picker reach the
    // code that uses it.
    return Preconditions.checkNotNull(
        instance.getCountryPicker(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
