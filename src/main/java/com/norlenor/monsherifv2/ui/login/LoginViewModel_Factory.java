/*
 * Supplies LoginViewModel objects to Dagger from a CrudController<Object> provider and a
 * UserServiceImpl provider. On each get() the factory reads both providers and passes the results
 * to the constructor, so every call builds a new view model. The static methods do the same from
 * providers or from ready values.
 */
package com.norlenor.monsherifv2.ui.login;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.user.implementation.UserServiceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Typed on CrudController<Object>, so the supplying binding must match that exact parameterized
   * type.
   */
  private final Provider<CrudController<Object>> crudControllerProvider;

  private final Provider<UserServiceImpl> userServiceImplProvider;

  public LoginViewModel_Factory(Provider<CrudController<Object>> crudControllerProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    this.crudControllerProvider = crudControllerProvider;
    this.userServiceImplProvider = userServiceImplProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(crudControllerProvider, userServiceImplProvider);
  }

  /**
   * The CrudController provider is read before the UserServiceImpl provider, following argument
   * order.
   */
  public static LoginViewModel provideInstance(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new LoginViewModel(crudControllerProvider.get(), userServiceImplProvider.get());
  }

  /**
   * Stores the providers only; none is called here.
   */
  public static LoginViewModel_Factory create(
      Provider<CrudController<Object>> crudControllerProvider,
      Provider<UserServiceImpl> userServiceImplProvider) {
    return new LoginViewModel_Factory(crudControllerProvider, userServiceImplProvider);
  }

  /**
   * Constructs directly from values the caller holds.
   */
  public static LoginViewModel newLoginViewModel(CrudController<Object> crudController,
      UserServiceImpl userServiceImpl) {
    return new LoginViewModel(crudController, userServiceImpl);
  }
}
