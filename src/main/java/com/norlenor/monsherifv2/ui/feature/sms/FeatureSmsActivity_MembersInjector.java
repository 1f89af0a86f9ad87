/*
 * Sets two fields on an existing FeatureSmsActivity rather than constructing one. injectMembers
 * takes a ViewMvcFactory and then a ViewModelFactory from their providers and writes each through
 * a static helper. The helpers assign the fields directly, so both fields must be visible from
 * this package.
 */
package com.norlenor.monsherifv2.ui.feature.sms;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureSmsActivity_MembersInjector implements MembersInjector<FeatureSmsActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public FeatureSmsActivity_MembersInjector(Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FeatureSmsActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new FeatureSmsActivity_MembersInjector(mViewMvcFactoryProvider, mViewModelFactoryProvider);
  }

  /**
   * Values come from the providers at the moment of injection. A second call replaces both fields
   * with whatever the providers return then.
   */
  @Override
  public void injectMembers(FeatureSmsActivity instance) {
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static so one field can be set without creating an injector.
   */
  public static void injectMViewMvcFactory(FeatureSmsActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    instance.mViewMvcFactory = mViewMvcFactory;
  }

  public static void injectMViewModelFactory(FeatureSmsActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
