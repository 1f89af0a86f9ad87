/*
 * Supplies the UserServiceInterface by giving a Retrofit instance to
 * ApiModule.provideUserServiceApi. get() goes through provideInstance, which resolves Retrofit at
 * call time and then calls the static proxy, and the proxy rejects null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherifv2.user.interfacecall.UserServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserServiceApiFactory implements Factory<UserServiceInterface> {
  private final ApiModule module;

  /**
   * Read once per get(). Sharing of Retrofit across calls depends only on this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserServiceApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserServiceInterface get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserServiceInterface provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideUserServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserServiceApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserServiceApiFactory(module, retrofitProvider);
  }

  public static UserServiceInterface proxyProvideUserServiceApi(ApiModule instance,
      Retrofit retrofit) {
    // A null from provideUserServiceApi makes checkNotNull throw a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
