/*
 * Sets the view MVC factory and view model factory fields of a PhoneNumberConfirmationActivity, in
 * the same way as the phone number screen's injector. It keeps two providers. injectMembers asks
 * each provider for a value per call and hands that value to a static setter that assigns the
 * field.
 */
package com.norlenor.monsherifv2.ui.phonenumber.confirmation;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberConfirmationActivity_MembersInjector implements MembersInjector<PhoneNumberConfirmationActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PhoneNumberConfirmationActivity_MembersInjector(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PhoneNumberConfirmationActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PhoneNumberConfirmationActivity_MembersInjector(mViewMvcFactoryProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneNumberConfirmationActivity instance) {
    // Both fields are written on every call, so injecting the same activity twice replaces the
    // earlier factories with whatever the providers now return.
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewMvcFactory(PhoneNumberConfirmationActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    // The setter is static, so a caller can set the field with a value it already has without
    // constructing this injector.
    instance.mViewMvcFactory = mViewMvcFactory;
  }

  public static void injectMViewModelFactory(PhoneNumberConfirmationActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
