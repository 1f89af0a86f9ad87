/*
 * Injects two fields of a RegisterActivity, mViewMvcFactory and mViewModelFactory, each from its
 * own provider. injectMembers resolves both providers and assigns the fields through two static
 * helpers. Each helper does a single field write and can also be called directly with a value the
 * caller already holds.
 */
package com.norlenor.monsherifv2.ui.register;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Both providers are stored unresolved, and each injectMembers call fetches from them again.
   */
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public RegisterActivity_MembersInjector(Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new RegisterActivity_MembersInjector(mViewMvcFactoryProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The view factory is assigned before the view-model factory. Both fields stay null until this
    // method returns.
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewMvcFactory(RegisterActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    instance.mViewMvcFactory = mViewMvcFactory;
  }

  public static void injectMViewModelFactory(RegisterActivity instance,
      ViewModelFactory mViewModelFactory) {
    // The direct assignment from this class means the field cannot be private in RegisterActivity.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
