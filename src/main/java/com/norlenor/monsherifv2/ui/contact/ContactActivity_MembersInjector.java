/*
 * Fills the two factory fields of a ContactActivity, mViewMvcFactory and mViewModelFactory, from
 * Providers given at construction. injectMembers pulls one value from each provider and writes it
 * through the static setters, the view MVC factory first and the view model factory second.
 */
package com.norlenor.monsherifv2.ui.contact;

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory;
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<ViewMvcFactory> mViewMvcFactoryProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ContactActivity_MembersInjector(Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewMvcFactoryProvider = mViewMvcFactoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<ViewMvcFactory> mViewMvcFactoryProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ContactActivity_MembersInjector(mViewMvcFactoryProvider, mViewModelFactoryProvider);
  }

  /**
   * The instance must not be null: the setters assign its fields directly, so a null activity
   * fails with a NullPointerException on the first assignment.
   */
  @Override
  public void injectMembers(ContactActivity instance) {
    injectMViewMvcFactory(instance, mViewMvcFactoryProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so ContactActivity has to keep mViewMvcFactory and
   * mViewModelFactory accessible from this package for these setters to compile.
   */
  public static void injectMViewMvcFactory(ContactActivity instance,
      ViewMvcFactory mViewMvcFactory) {
    instance.mViewMvcFactory = mViewMvcFactory;
  }

  public static void injectMViewModelFactory(ContactActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
