/*
 * Supplies a DBManager by passing the Application from its provider to the module's getDbManager.
 * The static proxy throws a NullPointerException if the module returns null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.norlenor.monsherif.singletons.DBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_GetDbManagerFactory implements Factory<DBManager> {
  private final DataBaseModule module;

  /**
   * Resolved only inside get(), so building this factory does not need an Application yet.
   */
  private final Provider<Application> applicationProvider;

  public DataBaseModule_GetDbManagerFactory(DataBaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DBManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static DBManager provideInstance(DataBaseModule module,
      Provider<Application> applicationProvider) {
    // Each call runs the module again; a single shared DBManager has to come from the module or
    // from a scope around this factory.
    return proxyGetDbManager(module, applicationProvider.get());
  }

  public static DataBaseModule_GetDbManagerFactory create(DataBaseModule module,
      Provider<Application> applicationProvider) {
    return new DataBaseModule_GetDbManagerFactory(module, applicationProvider);
  }

  public static DBManager proxyGetDbManager(DataBaseModule instance, Application application) {
    // The message names the rule being enforced: a non-@Nullable provider method may not return
    // null.
    return Preconditions.checkNotNull(instance.getDbManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
