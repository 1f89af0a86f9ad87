/*
 * Fills the two factory fields of a SplashscreenActivity that already exists, using Dagger
 * providers, instead of constructing the activity. injectMembers resolves each provider once per
 * call and assigns the result through a static helper. The fields are written directly, so they
 * must be reachable from this package and are set only when injectMembers runs.
 */
package com.norlenor.monsherifv2.ui.splashscreen;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashscreenActivity_MembersInjector implements MembersInjector<SplashscreenActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashscreenActivity_MembersInjector(Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashscreenActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashscreenActivity_MembersInjector(mViewMvcFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashscreenActivity instance) {
    // The view factory is assigned before the view model factory. Each injectMembers call fetches
    // new values from both providers.
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMViewMvcFactory(SplashscreenActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    // A direct field write that replaces any value the activity already holds.
    instance.mViewMvcFactory = mViewMvcFactory;
  }

  public static void injectViewModelFactory(SplashscreenActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
