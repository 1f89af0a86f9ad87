/*
 * Supplies the PhoneNumberHttpInterface by giving Retrofit to ApiModule.providePhoneNumberApi.
 * get() resolves the Retrofit provider through provideInstance and then calls the static proxy,
 * and create() only stores the module and provider.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherifv2.phonenumber.datacall.interfaceCall.PhoneNumberHttpInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePhoneNumberApiFactory implements Factory<PhoneNumberHttpInterface> {
  private final ApiModule module;

  /**
   * Retrofit is fetched from this provider on each get(), not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePhoneNumberApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneNumberHttpInterface get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PhoneNumberHttpInterface provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidePhoneNumberApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePhoneNumberApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePhoneNumberApiFactory(module, retrofitProvider);
  }

  public static PhoneNumberHttpInterface proxyProvidePhoneNumberApi(ApiModule instance,
      Retrofit retrofit) {
    // The module must return a value. A null makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providePhoneNumberApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
