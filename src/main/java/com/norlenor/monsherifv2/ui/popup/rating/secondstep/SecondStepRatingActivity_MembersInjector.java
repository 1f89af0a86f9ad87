/*
 * Assigns a ViewMvcFactory to the mViewMvcFactory field of a SecondStepRatingActivity.
 * injectMembers takes one value from the provider and passes it to the static
 * injectMViewMvcFactory, which sets the field and does nothing else.
 */
package com.norlenor.monsherifv2.ui.popup.rating.secondstep;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondStepRatingActivity_MembersInjector implements MembersInjector<SecondStepRatingActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  public SecondStepRatingActivity_MembersInjector(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
  }

  public static MembersInjector<SecondStepRatingActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider) {
    return new SecondStepRatingActivity_MembersInjector(mViewMvcFactoryProvider);
  }

  @Override
  public void injectMembers(SecondStepRatingActivity instance) {
    // Until this call the field holds null, so the activity must not use mViewMvcFactory before
    // injection.
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
  }

  public static void injectMViewMvcFactory(SecondStepRatingActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    // The static helper writes the field across classes, so the field needs at least package
    // access.
    instance.mViewMvcFactory = mViewMvcFactory;
  }
}
