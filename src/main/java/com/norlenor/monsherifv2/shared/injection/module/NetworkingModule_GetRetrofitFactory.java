/*
 * Supplies a Retrofit instance that the module builds from an OkHttpClient and a Gson, both
 * resolved from providers on every get(). The static proxy throws a NullPointerException if the
 * module returns null. Because the OkHttpClient comes through a provider, asking for Retrofit also
 * triggers the client's own dependencies, the Application and the CrudController.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkingModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final NetworkingModule module;

  /**
   * Whether each Retrofit reuses one client depends on how this provider is scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkingModule_GetRetrofitFactory(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    // The client is resolved before Gson, in argument order, and any exception from either stops
    // the module call.
    return proxyGetRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkingModule_GetRetrofitFactory create(NetworkingModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkingModule_GetRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit proxyGetRetrofit(NetworkingModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // Passes the resolved client and Gson to the module unchanged.
    return Preconditions.checkNotNull(instance.getRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
