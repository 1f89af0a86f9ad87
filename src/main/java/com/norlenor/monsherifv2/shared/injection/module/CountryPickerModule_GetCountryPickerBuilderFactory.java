/*
 * Supplies a CountryPicker.Builder to Dagger. get() reads the Application from its provider and
 * hands it to the module's getCountryPickerBuilder, and the static proxy throws a
 * NullPointerException if that returns null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.mukesh.countrypicker.CountryPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryPickerModule_GetCountryPickerBuilderFactory implements Factory<CountryPicker.Builder> {
  private final CountryPickerModule module;

  /**
   * Held as a Provider, not an Application, so the Application is looked up only when get() runs,
   * not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public CountryPickerModule_GetCountryPickerBuilderFactory(CountryPickerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CountryPicker.Builder get() {
    return provideInstance(module, applicationProvider);
  }

  public static CountryPicker.Builder provideInstance(CountryPickerModule module,
      Provider<Application> applicationProvider) {
    // The provider is asked once per get(), so each builder request sees whatever Application the
    // provider yields at that moment.
    return proxyGetCountryPickerBuilder(module, applicationProvider.get());
  }

  public static CountryPickerModule_GetCountryPickerBuilderFactory create(
      CountryPickerModule module, Provider<Application> applicationProvider) {
    return new CountryPickerModule_GetCountryPickerBuilderFactory(module, applicationProvider);
  }

  public static CountryPicker.Builder proxyGetCountryPickerBuilder(CountryPickerModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.getCountryPickerBuilder(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
