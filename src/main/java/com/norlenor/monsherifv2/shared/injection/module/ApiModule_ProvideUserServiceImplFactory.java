/*
 * Builds a UserServiceImpl from an NSPController and a UserServiceInterface through
 * ApiModule.provideUserServiceImpl. Both dependencies are providers resolved on each get(), and
 * the static proxy accepts them already resolved.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherif.controllers.NSPController;
import com.norlenor.monsherifv2.user.implementation.UserServiceImpl;
import com.norlenor.monsherifv2.user.interfacecall.UserServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserServiceImplFactory implements Factory<UserServiceImpl> {
  private final ApiModule module;

  private final Provider<NSPController> nspControllerProvider;

  private final Provider<UserServiceInterface> userServiceInterfaceProvider;

  public ApiModule_ProvideUserServiceImplFactory(ApiModule module,
      Provider<NSPController> nspControllerProvider,
      Provider<UserServiceInterface> userServiceInterfaceProvider) {
    this.module = module;
    this.nspControllerProvider = nspControllerProvider;
    this.userServiceInterfaceProvider = userServiceInterfaceProvider;
  }

  @Override
  public UserServiceImpl get() {
    return provideInstance(module, nspControllerProvider, userServiceInterfaceProvider);
  }

  public static UserServiceImpl provideInstance(ApiModule module,
      Provider<NSPController> nspControllerProvider,
      Provider<UserServiceInterface> userServiceInterfaceProvider) {
    // The controller is resolved before the interface, and both are passed in the module method's
    // order (controller, then interface).
    return proxyProvideUserServiceImpl(module, nspControllerProvider.get(), userServiceInterfaceProvider.get());
  }

  public static ApiModule_ProvideUserServiceImplFactory create(ApiModule module,
      Provider<NSPController> nspControllerProvider,
      Provider<UserServiceInterface> userServiceInterfaceProvider) {
    return new ApiModule_ProvideUserServiceImplFactory(module, nspControllerProvider, userServiceInterfaceProvider);
  }

  /**
   * This can be called without a factory instance when both dependencies are already available.
   */
  public static UserServiceImpl proxyProvideUserServiceImpl(ApiModule instance,
      NSPController nspController, UserServiceInterface apiInterface) {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUserServiceImpl(nspController, apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
