/*
 * Supplies an AppManager by passing the current Application to ApiModule.provideAppManager. get()
 * goes through provideInstance, which resolves the Application and then calls the static proxy,
 * and the proxy rejects a null result.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.norlenor.monsherif.singletons.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideAppManagerFactory(
      ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppManager provideInstance(
      ApiModule module, Provider<Application> applicationProvider) {
    // The Application is taken from its provider only when an AppManager is asked for, not when
    // the factory is built.
    return proxyProvideAppManager(module, applicationProvider.get());
  }

  public static ApiModule_ProvideAppManagerFactory create(
      ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideAppManagerFactory(module, applicationProvider);
  }

  public static AppManager proxyProvideAppManager(ApiModule instance, Application application) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAppManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
