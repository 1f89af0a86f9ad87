/*
 * Supplies a SharedPreferencesManager from SharedPrefModule.getSharedPreferencesManager, given the
 * Application pulled from an injected Provider. Control runs from get() to provideInstance, which
 * resolves the Application, and on to proxyGetSharedPreferencesManager, which makes the module
 * call and throws a NullPointerException if it returns null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.norlenor.monsherif.singletons.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_GetSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final SharedPrefModule module;

  private final Provider<Application> applicationProvider;

  public SharedPrefModule_GetSharedPreferencesManagerFactory(SharedPrefModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferencesManager provideInstance(SharedPrefModule module,
      Provider<Application> applicationProvider) {
    return proxyGetSharedPreferencesManager(module, applicationProvider.get());
  }

  public static SharedPrefModule_GetSharedPreferencesManagerFactory create(SharedPrefModule module,
      Provider<Application> applicationProvider) {
    return new SharedPrefModule_GetSharedPreferencesManagerFactory(module, applicationProvider);
  }

  /**
   * Static so a caller that already holds an Application can get the manager without constructing
   * this factory; the non-null rule still holds here.
   */
  public static SharedPreferencesManager proxyGetSharedPreferencesManager(
      SharedPrefModule instance, Application application) {
    return Preconditions.checkNotNull(instance.getSharedPreferencesManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
