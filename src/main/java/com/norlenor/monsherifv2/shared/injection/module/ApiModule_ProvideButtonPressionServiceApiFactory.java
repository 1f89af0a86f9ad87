/*
 * Supplies the ButtonPressionServiceInterface by giving a Retrofit instance to
 * ApiModule.provideButtonPressionServiceApi. create() only pairs the module with the Retrofit
 * provider, and get() resolves Retrofit and hands it to the static proxy.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherifv2.buttonpressionservices.datacall.interfaceCall.ButtonPressionServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideButtonPressionServiceApiFactory implements Factory<ButtonPressionServiceInterface> {
  private final ApiModule module;

  /**
   * Resolved again on each get(), so whether calls share one Retrofit depends on how this provider
   * is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideButtonPressionServiceApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ButtonPressionServiceInterface get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ButtonPressionServiceInterface provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideButtonPressionServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideButtonPressionServiceApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideButtonPressionServiceApiFactory(module, retrofitProvider);
  }

  public static ButtonPressionServiceInterface proxyProvideButtonPressionServiceApi(
      ApiModule instance, Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideButtonPressionServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
