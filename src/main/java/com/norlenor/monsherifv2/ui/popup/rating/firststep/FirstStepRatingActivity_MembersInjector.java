/*
 * Fills the mViewMvcFactory field of a FirstStepRatingActivity from a provider. injectMembers
 * resolves the provider once per call and passes the value to the static injectMViewMvcFactory,
 * which only assigns the field.
 */
package com.norlenor.monsherifv2.ui.popup.rating.firststep;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstStepRatingActivity_MembersInjector implements MembersInjector<FirstStepRatingActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  public FirstStepRatingActivity_MembersInjector(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
  }

  public static MembersInjector<FirstStepRatingActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider) {
    return new FirstStepRatingActivity_MembersInjector(mViewMvcFactoryProvider);
  }

  @Override
  public void injectMembers(FirstStepRatingActivity instance) {
    // The field keeps its default null until this runs, so the activity must be injected before it
    // reads mViewMvcFactory.
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
  }

  public static void injectMViewMvcFactory(FirstStepRatingActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    // This writes the field directly from another class, so the field cannot be private.
    instance.mViewMvcFactory = mViewMvcFactory;
  }
}
