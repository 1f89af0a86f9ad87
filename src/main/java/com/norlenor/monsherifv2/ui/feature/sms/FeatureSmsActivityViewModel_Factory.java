/*
 * Supplies FeatureSmsActivityViewModel objects to Dagger from providers of a
 * CrudController<Object>, a ContactDataCall and a FragmentManager. The factory keeps these
 * providers and, on each get(), draws one value from each and hands them to the view model
 * constructor. Nothing is cached in the factory, so every get() returns a new view model; whether
 * its dependencies are shared is up to the providers. The static methods offer the same
 * construction from providers or from ready values.
 */
package com.norlenor.monsherifv2.ui.feature.sms;

import androidx.fragment.app.FragmentManager;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSmsActivityViewModel_Factory implements Factory<FeatureSmsActivityViewModel> {
  /**
   * Typed on CrudController<Object>, so the binding behind it must supply that exact parameterized
   * type.
   */
  private final Provider<CrudController<Object>> mCrudControllerProvider;

  private final Provider<ContactDataCall> contactDataCallProvider;

  private final Provider<FragmentManager> supportFragmentManagerProvider;

  public FeatureSmsActivityViewModel_Factory(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    this.mCrudControllerProvider = mCrudControllerProvider;
    this.contactDataCallProvider = contactDataCallProvider;
    this.supportFragmentManagerProvider = supportFragmentManagerProvider;
  }

  @Override
  public FeatureSmsActivityViewModel get() {
    return provideInstance(mCrudControllerProvider, contactDataCallProvider, supportFragmentManagerProvider);
  }

  /**
   * The CrudController provider is read first and the FragmentManager provider last, following
   * Java's left-to-right argument order. If any provider throws, no view model is built.
   */
  public static FeatureSmsActivityViewModel provideInstance(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    return new FeatureSmsActivityViewModel(mCrudControllerProvider.get(), contactDataCallProvider.get(), supportFragmentManagerProvider.get());
  }

  /**
   * Saves the providers without resolving any of them.
   */
  public static FeatureSmsActivityViewModel_Factory create(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    return new FeatureSmsActivityViewModel_Factory(mCrudControllerProvider, contactDataCallProvider, supportFragmentManagerProvider);
  }

  /**
   * Builds from values the caller already holds, skipping the providers.
   */
  public static FeatureSmsActivityViewModel newFeatureSmsActivityViewModel(
      CrudController<Object> mCrudController, ContactDataCall contactDataCall,
      FragmentManager supportFragmentManager) {
    return new FeatureSmsActivityViewModel(mCrudController, contactDataCall, supportFragmentManager);
  }
}
