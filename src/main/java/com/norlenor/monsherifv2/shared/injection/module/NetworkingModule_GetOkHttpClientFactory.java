/*
 * Supplies an OkHttpClient that the module builds from the Application and a
 * CrudController<Object>, each resolved from its own provider on every get(). Control runs from
 * get() to provideInstance to the static proxy, which throws a NullPointerException if the module
 * returns null. Its output type is what NetworkingModule_GetRetrofitFactory takes in, so this
 * client feeds the Retrofit binding.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.norlenor.monsherif.controllers.database.CrudController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkingModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Ties the HTTP client's construction to the database controller binding, so building a client
   * also resolves a CrudController.
   */
  private final Provider<CrudController<Object>> crudControllerProvider;

  public NetworkingModule_GetOkHttpClientFactory(NetworkingModule module,
      Provider<Application> applicationProvider,
      Provider<CrudController<Object>> crudControllerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.crudControllerProvider = crudControllerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, applicationProvider, crudControllerProvider);
  }

  public static OkHttpClient provideInstance(NetworkingModule module,
      Provider<Application> applicationProvider,
      Provider<CrudController<Object>> crudControllerProvider) {
    // The Application is resolved before the CrudController, in argument order; if either provider
    // throws, no client is built.
    return proxyGetOkHttpClient(module, applicationProvider.get(), crudControllerProvider.get());
  }

  public static NetworkingModule_GetOkHttpClientFactory create(NetworkingModule module,
      Provider<Application> applicationProvider,
      Provider<CrudController<Object>> crudControllerProvider) {
    return new NetworkingModule_GetOkHttpClientFactory(module, applicationProvider, crudControllerProvider);
  }

  public static OkHttpClient proxyGetOkHttpClient(NetworkingModule instance,
      Application application, CrudController<Object> crudController) {
    // A null from getOkHttpClient fails here with this message instead of later inside Retrofit.
    return Preconditions.checkNotNull(instance.getOkHttpClient(application, crudController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
