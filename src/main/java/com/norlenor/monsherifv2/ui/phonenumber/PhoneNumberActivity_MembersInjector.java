/*
 * Fills the two factory fields of a PhoneNumberActivity from Dagger providers. The providers are
 * kept from construction. Each injectMembers call asks both providers for a value and writes the
 * values straight into the activity, the view MVC factory first and the view model factory second.
 */
package com.norlenor.monsherifv2.ui.phonenumber;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberActivity_MembersInjector implements MembersInjector<PhoneNumberActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PhoneNumberActivity_MembersInjector(Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PhoneNumberActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PhoneNumberActivity_MembersInjector(mViewMvcFactoryProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneNumberActivity instance) {
    // Providers are read on every call, not at construction, so the activity gets whatever the
    // bindings yield at injection time.
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewMvcFactory(PhoneNumberActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    // This is a direct field write, so mViewMvcFactory must not be private in PhoneNumberActivity,
    // and a later call overwrites the earlier value.
    instance.mViewMvcFactory = mViewMvcFactory;
  }

  public static void injectMViewModelFactory(PhoneNumberActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
