/*
 * Supplies a CrudController<Object> that the module builds from a DBManager. On each get() the
 * DBManager is pulled from its own provider, and a null controller from the module becomes a
 * NullPointerException.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.singletons.DBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_GetCrudControllerFactory implements Factory<CrudController<Object>> {
  private final DataBaseModule module;

  /**
   * Because the DBManager comes through a provider, whether every controller shares one DBManager
   * depends on how that binding is scoped; this class keeps no instance.
   */
  private final Provider<DBManager> dbManagerProvider;

  public DataBaseModule_GetCrudControllerFactory(DataBaseModule module,
      Provider<DBManager> dbManagerProvider) {
    this.module = module;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public CrudController<Object> get() {
    return provideInstance(module, dbManagerProvider);
  }

  public static CrudController<Object> provideInstance(DataBaseModule module,
      Provider<DBManager> dbManagerProvider) {
    // One DBManager lookup per call; the module sees exactly the object this provider returns.
    return proxyGetCrudController(module, dbManagerProvider.get());
  }

  public static DataBaseModule_GetCrudControllerFactory create(DataBaseModule module,
      Provider<DBManager> dbManagerProvider) {
    return new DataBaseModule_GetCrudControllerFactory(module, dbManagerProvider);
  }

  public static CrudController<Object> proxyGetCrudController(DataBaseModule instance,
      DBManager dbManager) {
    // Fails fast with this message, instead of handing a null controller to classes that inject
    // it.
    return Preconditions.checkNotNull(instance.getCrudController(dbManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
