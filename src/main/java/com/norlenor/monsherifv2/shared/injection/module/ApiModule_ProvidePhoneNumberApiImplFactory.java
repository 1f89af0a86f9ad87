/*
 * Builds a PhoneNumberHttpImpl from a PhoneNumberHttpInterface and an NSPController by calling
 * ApiModule.providePhoneNumberApiImpl. Both come in as providers resolved during get(). Unlike the
 * button-pression and user factories, the interface comes first here and the controller second,
 * both in the fields and in every method signature.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherif.controllers.NSPController;
import com.norlenor.monsherifv2.phonenumber.datacall.implementation.PhoneNumberHttpImpl;
import com.norlenor.monsherifv2.phonenumber.datacall.interfaceCall.PhoneNumberHttpInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePhoneNumberApiImplFactory implements Factory<PhoneNumberHttpImpl> {
  private final ApiModule module;

  private final Provider<PhoneNumberHttpInterface> phoneNumberHttpInterfaceProvider;

  private final Provider<NSPController> nspControllerProvider;

  public ApiModule_ProvidePhoneNumberApiImplFactory(ApiModule module,
      Provider<PhoneNumberHttpInterface> phoneNumberHttpInterfaceProvider,
      Provider<NSPController> nspControllerProvider) {
    this.module = module;
    this.phoneNumberHttpInterfaceProvider = phoneNumberHttpInterfaceProvider;
    this.nspControllerProvider = nspControllerProvider;
  }

  @Override
  public PhoneNumberHttpImpl get() {
    return provideInstance(module, phoneNumberHttpInterfaceProvider, nspControllerProvider);
  }

  public static PhoneNumberHttpImpl provideInstance(ApiModule module,
      Provider<PhoneNumberHttpInterface> phoneNumberHttpInterfaceProvider,
      Provider<NSPController> nspControllerProvider) {
    // The interface provider is resolved before the controller provider, so any setup the
    // interface triggers happens first.
    return proxyProvidePhoneNumberApiImpl(module, phoneNumberHttpInterfaceProvider.get(), nspControllerProvider.get());
  }

  public static ApiModule_ProvidePhoneNumberApiImplFactory create(ApiModule module,
      Provider<PhoneNumberHttpInterface> phoneNumberHttpInterfaceProvider,
      Provider<NSPController> nspControllerProvider) {
    return new ApiModule_ProvidePhoneNumberApiImplFactory(module, phoneNumberHttpInterfaceProvider, nspControllerProvider);
  }

  /**
   * Callers with both objects at hand can use this directly. They must keep the
   * interface-then-controller order, which differs from the other service-impl factories.
   */
  public static PhoneNumberHttpImpl proxyProvidePhoneNumberApiImpl(ApiModule instance,
      PhoneNumberHttpInterface phoneNumberHttpInterface, NSPController nspController) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePhoneNumberApiImpl(phoneNumberHttpInterface, nspController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
