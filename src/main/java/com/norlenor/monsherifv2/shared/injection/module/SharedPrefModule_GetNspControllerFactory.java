/*
 * Supplies an NSPController built by SharedPrefModule.getNspController from a
 * SharedPreferencesManager drawn from an injected Provider. The constructor only stores the module
 * and provider; the manager is first requested when get() reaches provideInstance, and it is
 * requested again on every later get(). The module's result passes through
 * Preconditions.checkNotNull, so a null controller turns into a NullPointerException at the point
 * of injection.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherif.controllers.NSPController;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_GetNspControllerFactory implements Factory<NSPController> {
  private final SharedPrefModule module;

  private final Provider<SharedPreferencesManager> sharedPreferenceManagerProvider;

  public SharedPrefModule_GetNspControllerFactory(SharedPrefModule module,
      Provider<SharedPreferencesManager> sharedPreferenceManagerProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  @Override
  public NSPController get() {
    return provideInstance(module, sharedPreferenceManagerProvider);
  }

  public static NSPController provideInstance(SharedPrefModule module,
      Provider<SharedPreferencesManager> sharedPreferenceManagerProvider) {
    return proxyGetNspController(module, sharedPreferenceManagerProvider.get());
  }

  public static SharedPrefModule_GetNspControllerFactory create(SharedPrefModule module,
      Provider<SharedPreferencesManager> sharedPreferenceManagerProvider) {
    return new SharedPrefModule_GetNspControllerFactory(module, sharedPreferenceManagerProvider);
  }

  /**
   * Static so a caller that already holds a SharedPreferencesManager can obtain the controller
   * without a Provider or a factory instance; the same non-null rule applies on this path.
   */
  public static NSPController proxyGetNspController(SharedPrefModule instance,
      SharedPreferencesManager sharedPreferenceManager) {
    return Preconditions.checkNotNull(instance.getNspController(sharedPreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
