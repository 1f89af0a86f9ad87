/*
 * Fills two fields of a LoginActivity that already exists instead of building one. injectMembers
 * pulls a ViewMvcFactory and then a ViewModelFactory from their providers and assigns each through
 * a static helper. Both fields are written directly, so they must be accessible from this package.
 */
package com.norlenor.monsherifv2.ui.login;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(mViewMvcFactoryProvider, mViewModelFactoryProvider);
  }

  /**
   * Providers are read when injection runs. Calling again overwrites both fields with the
   * providers' current results.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static so a single field can be set without an injector instance.
   */
  public static void injectMViewMvcFactory(LoginActivity instance, ViewMvcFactory mViewMvcFactory) {
    instance.mViewMvcFactory = mViewMvcFactory;
  }

  public static void injectMViewModelFactory(LoginActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
