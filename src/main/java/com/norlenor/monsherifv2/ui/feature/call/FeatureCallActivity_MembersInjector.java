/*
 * Fills two fields of a FeatureCallActivity that already exists, instead of constructing one.
 * injectMembers pulls a ViewMvcFactory and then a ViewModelFactory from their providers and writes
 * each through a static helper. Each helper assigns the field directly, so both fields must be
 * reachable from this package.
 */
package com.norlenor.monsherifv2.ui.feature.call;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureCallActivity_MembersInjector implements MembersInjector<FeatureCallActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public FeatureCallActivity_MembersInjector(Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FeatureCallActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new FeatureCallActivity_MembersInjector(mViewMvcFactoryProvider, mViewModelFactoryProvider);
  }

  /**
   * Values are fetched when injection runs. Calling this again overwrites both fields with
   * whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(FeatureCallActivity instance) {
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static so a single field can be set without an injector instance.
   */
  public static void injectMViewMvcFactory(FeatureCallActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    instance.mViewMvcFactory = mViewMvcFactory;
  }

  public static void injectMViewModelFactory(FeatureCallActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
