/*
 * Supplies a ContactDataCall by giving the module an Application, a ContentResolver and a
 * CrudController<Object>, each pulled from its own provider. Control runs from get() to
 * provideInstance, which resolves the three providers, and then to proxyGetContactDataCall, which
 * calls the module and throws a NullPointerException if it returns null. Nothing is cached, so
 * every get() resolves all three dependencies again.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;
import android.content.ContentResolver;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataCallModule_GetContactDataCallFactory implements Factory<ContactDataCall> {
  private final DataCallModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The ContentResolver comes from its own binding and is not derived from the Application here,
   * so the two can be supplied separately.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Its type matches what DataBaseModule_GetCrudControllerFactory produces, so the database
   * controller can feed into this data call.
   */
  private final Provider<CrudController<Object>> crudControllerProvider;

  public DataCallModule_GetContactDataCallFactory(DataCallModule module,
      Provider<Application> applicationProvider, Provider<ContentResolver> contentResolverProvider,
      Provider<CrudController<Object>> crudControllerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.crudControllerProvider = crudControllerProvider;
  }

  @Override
  public ContactDataCall get() {
    return provideInstance(module, applicationProvider, contentResolverProvider, crudControllerProvider);
  }

  public static ContactDataCall provideInstance(DataCallModule module,
      Provider<Application> applicationProvider, Provider<ContentResolver> contentResolverProvider,
      Provider<CrudController<Object>> crudControllerProvider) {
    // Java evaluates these get() calls left to right, so the Application is resolved first, then
    // the ContentResolver, then the CrudController; if any one throws, the module is never called.
    return proxyGetContactDataCall(module, applicationProvider.get(), contentResolverProvider.get(), crudControllerProvider.get());
  }

  public static DataCallModule_GetContactDataCallFactory create(DataCallModule module,
      Provider<Application> applicationProvider, Provider<ContentResolver> contentResolverProvider,
      Provider<CrudController<Object>> crudControllerProvider) {
    // Does no work beyond storing the module and providers; nothing is resolved until get().
    return new DataCallModule_GetContactDataCallFactory(module, applicationProvider, contentResolverProvider, crudControllerProvider);
  }

  public static ContactDataCall proxyGetContactDataCall(DataCallModule instance,
      Application application, ContentResolver contentResolver,
      CrudController<Object> crudController) {
    return Preconditions.checkNotNull(instance.getContactDataCall(application, contentResolver, crudController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
