/*
 * Builds RegisterViewModel objects from a provider of CrudController<Object> and a provider of
 * UserServiceImpl. create keeps both providers in a factory. Each get resolves them through
 * provideInstance and calls the two-argument constructor. newRegisterViewModel takes both values
 * directly.
 */
package com.norlenor.monsherifv2.ui.register;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.user.implementation.UserServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * The controller is typed with Object, so the binding that supplies it must be declared as
   * CrudController<Object>. A differently parameterized controller does not match.
   */
  private final Provider<CrudController<Object>> crudControllerProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public RegisterViewModel_Factory(Provider<CrudController<Object>> crudControllerProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.crudControllerProvider = crudControllerProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  @Override
  public RegisterViewModel get() {
    // This call builds a fresh view model and does not reuse any earlier result.
    return provideInstance(crudControllerProvider, userServiceImplProvider);
  }

  public static RegisterViewModel provideInstance(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    // The arguments resolve left to right, the crud controller first and then the user service, in
    // the same order as the constructor parameters.
    return new RegisterViewModel(crudControllerProvider.get(), userServiceImplProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new RegisterViewModel_Factory(crudControllerProvider, userServiceImplProvider);
  }

  public static RegisterViewModel newRegisterViewModel(CrudController<Object> crudController,
      UserServiceImpl userServiceImpl) {
    return new RegisterViewModel(crudController, userServiceImpl);
  }
}
