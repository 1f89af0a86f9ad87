/*
 * Builds a ButtonPressionServiceImpl from an NSPController and a ButtonPressionServiceInterface,
 * and leaves construction to ApiModule.provideButtonPressionServiceImpl. Both dependencies are
 * held as providers and resolved only when get() runs. The static proxy lets a caller that already
 * holds both objects skip the providers.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherif.controllers.NSPController;
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl;
import com.norlenor.monsherifv2.buttonpressionservices.datacall.interfaceCall.ButtonPressionServiceInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideButtonPressionServiceImplFactory implements Factory<ButtonPressionServiceImpl> {
  private final ApiModule module;

  private final Provider<NSPController> nspControllerProvider;

  private final Provider<ButtonPressionServiceInterface> buttonPressionServiceInterfaceProvider;

  public ApiModule_ProvideButtonPressionServiceImplFactory(ApiModule module,
      Provider<NSPController> nspControllerProvider,
      Provider<ButtonPressionServiceInterface> buttonPressionServiceInterfaceProvider) {
    this.module = module;
    this.nspControllerProvider = nspControllerProvider;
    this.buttonPressionServiceInterfaceProvider = buttonPressionServiceInterfaceProvider;
  }

  @Override
  public ButtonPressionServiceImpl get() {
    return provideInstance(module, nspControllerProvider, buttonPressionServiceInterfaceProvider);
  }

  public static ButtonPressionServiceImpl provideInstance(ApiModule module,
      Provider<NSPController> nspControllerProvider,
      Provider<ButtonPressionServiceInterface> buttonPressionServiceInterfaceProvider) {
    // The controller provider is called before the interface provider, and the two values are
    // passed in that same order to the module method.
    return proxyProvideButtonPressionServiceImpl(module, nspControllerProvider.get(), buttonPressionServiceInterfaceProvider.get());
  }

  public static ApiModule_ProvideButtonPressionServiceImplFactory create(ApiModule module,
      Provider<NSPController> nspControllerProvider,
      Provider<ButtonPressionServiceInterface> buttonPressionServiceInterfaceProvider) {
    return new ApiModule_ProvideButtonPressionServiceImplFactory(module, nspControllerProvider, buttonPressionServiceInterfaceProvider);
  }

  /**
   * The parameter order here (controller, then interface) must match the module method, since both
   * parameters are object types but not interchangeable.
   */
  public static ButtonPressionServiceImpl proxyProvideButtonPressionServiceImpl(
      ApiModule instance, NSPController nspController, ButtonPressionServiceInterface apiInterface) {
    // Any null from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideButtonPressionServiceImpl(nspController, apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
