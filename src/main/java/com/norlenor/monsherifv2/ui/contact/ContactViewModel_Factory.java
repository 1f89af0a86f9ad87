/*
 * Builds a ContactViewModel from a CrudController<Object>, a ContactDataCall and a support
 * FragmentManager, each drawn from its own Provider. The constructor only stores the providers;
 * they are first resolved when get() reaches provideInstance, which calls each once and passes the
 * results to a new ContactViewModel. This class keeps no view model between calls, so two get()
 * calls return two distinct objects.
 */
package com.norlenor.monsherifv2.ui.contact;

import androidx.fragment.app.FragmentManager;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<CrudController<Object>> mCrudControllerProvider;

  private final Provider<ContactDataCall> contactDataCallProvider;

  private final Provider<FragmentManager> supportFragmentManagerProvider;

  public ContactViewModel_Factory(Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    this.mCrudControllerProvider = mCrudControllerProvider;
    this.contactDataCallProvider = contactDataCallProvider;
    this.supportFragmentManagerProvider = supportFragmentManagerProvider;
  }

  @Override
  public ContactViewModel get() {
    return provideInstance(mCrudControllerProvider, contactDataCallProvider, supportFragmentManagerProvider);
  }

  public static ContactViewModel provideInstance(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    // Arguments are resolved left to right: CRUD controller, then data call, then fragment
    // manager, matching the ContactViewModel constructor's parameter order.
    return new ContactViewModel(mCrudControllerProvider.get(), contactDataCallProvider.get(), supportFragmentManagerProvider.get());
  }

  public static ContactViewModel_Factory create(
      Provider<CrudController<Object>> mCrudControllerProvider,
      Provider<ContactDataCall> contactDataCallProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    return new ContactViewModel_Factory(mCrudControllerProvider, contactDataCallProvider, supportFragmentManagerProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; it skips the Providers and
   * builds the view model directly.
   */
  public static ContactViewModel newContactViewModel(CrudController<Object> mCrudController,
      ContactDataCall contactDataCall, FragmentManager supportFragmentManager) {
    return new ContactViewModel(mCrudController, contactDataCall, supportFragmentManager);
  }
}
