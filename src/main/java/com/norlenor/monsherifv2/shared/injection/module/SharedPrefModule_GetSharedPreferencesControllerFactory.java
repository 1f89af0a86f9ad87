/*
 * Supplies a SharedPreferencesController by handing the Application, taken from an injected
 * Provider, to SharedPrefModule.getSharedPreferencesController. get() passes the stored module and
 * provider to provideInstance, which calls the provider once per invocation and forwards to
 * proxyGetSharedPreferencesController for the null-checked module call.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.norlenor.monsherif.controllers.SharedPreferencesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_GetSharedPreferencesControllerFactory implements Factory<SharedPreferencesController> {
  private final SharedPrefModule module;

  private final Provider<Application> applicationProvider;

  public SharedPrefModule_GetSharedPreferencesControllerFactory(SharedPrefModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesController get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferencesController provideInstance(SharedPrefModule module,
      Provider<Application> applicationProvider) {
    // Resolving the Application here rather than in the constructor puts off the lookup until a
    // controller is actually requested, and repeats it for each request because no result is
    // stored.
    return proxyGetSharedPreferencesController(module, applicationProvider.get());
  }

  public static SharedPrefModule_GetSharedPreferencesControllerFactory create(
      SharedPrefModule module, Provider<Application> applicationProvider) {
    return new SharedPrefModule_GetSharedPreferencesControllerFactory(module, applicationProvider);
  }

  public static SharedPreferencesController proxyGetSharedPreferencesController(
      SharedPrefModule instance, Application application) {
    return Preconditions.checkNotNull(instance.getSharedPreferencesController(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
