/*
 * Supplies FeatureCallActivityViewModel objects to Dagger from providers of a
 * CrudController<Object>, a ContactDataCall and a FragmentManager. The factory keeps the three
 * providers and, on each get(), takes one value from each and passes them to the view model
 * constructor. No instance is cached here, so every get() yields a new view model, while whether
 * the dependencies are shared depends on the providers. The static methods give the same
 * construction from providers or from ready values.
 */
package com.norlenor.monsherifv2.ui.feature.call;

import androidx.fragment.app.FragmentManager;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureCallActivityViewModel_Factory implements Factory<FeatureCallActivityViewModel> {
  /**
   * The provider is typed on CrudController<Object>, so whatever binding feeds it must supply
   * exactly that parameterized type.
   */
  private final Provider<CrudController<Object>> mCrudControllerProvider;

  private final Provider<ContactDataCall> contactDataCallProvider;

  private final Provider<FragmentManager> supportFragmentManagerProvider;

  public FeatureCallActivityViewModel_Factory(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    this.mCrudControllerProvider = mCrudControllerProvider;
    this.contactDataCallProvider = contactDataCallProvider;
    this.supportFragmentManagerProvider = supportFragmentManagerProvider;
  }

  @Override
  public FeatureCallActivityViewModel get() {
    return provideInstance(mCrudControllerProvider, contactDataCallProvider, supportFragmentManagerProvider);
  }

  /**
   * The CrudController provider is read first and the FragmentManager provider last, because Java
   * evaluates arguments left to right. A failure in any provider stops construction before the
   * constructor runs.
   */
  public static FeatureCallActivityViewModel provideInstance(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    return new FeatureCallActivityViewModel(mCrudControllerProvider.get(), contactDataCallProvider.get(), supportFragmentManagerProvider.get());
  }

  /**
   * Stores the providers only; none is called until get().
   */
  public static FeatureCallActivityViewModel_Factory create(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    return new FeatureCallActivityViewModel_Factory(mCrudControllerProvider, contactDataCallProvider, supportFragmentManagerProvider);
  }

  /**
   * Constructs directly from values the caller holds, skipping the providers.
   */
  public static FeatureCallActivityViewModel newFeatureCallActivityViewModel(
      CrudController<Object> mCrudController, ContactDataCall contactDataCall,
      FragmentManager supportFragmentManager) {
    return new FeatureCallActivityViewModel(mCrudController, contactDataCall, supportFragmentManager);
  }
}
