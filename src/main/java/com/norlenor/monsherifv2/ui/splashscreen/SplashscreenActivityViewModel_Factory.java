/*
 * Builds SplashscreenActivityViewModel objects for Dagger from providers of the app manager,
 * database manager, shared preferences controller and Application. The providers are stored once
 * at construction and resolved on every get() through the static provideInstance. Each get()
 * therefore builds a new view model, while any reuse of the managers themselves depends on what
 * the providers return. create() packages providers into a factory, and
 * newSplashscreenActivityViewModel builds directly from resolved objects.
 */
package com.norlenor.monsherifv2.ui.splashscreen;

import android.app.Application;

import com.norlenor.monsherif.controllers.SharedPreferencesController;
import com.norlenor.monsherif.singletons.AppManager;
import com.norlenor.monsherif.singletons.DBManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashscreenActivityViewModel_Factory implements Factory<SplashscreenActivityViewModel> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<DBManager> mDBManagerProvider;

  private final Provider<SharedPreferencesController> mSharedPreferencesControllerProvider;

  /**
   * Supplies the Application that the view model constructor receives as its last argument.
   */
  private final Provider<Application> applicationProvider;

  public SplashscreenActivityViewModel_Factory(Provider<AppManager> mAppManagerProvider,
      Provider<DBManager> mDBManagerProvider,
      Provider<SharedPreferencesController> mSharedPreferencesControllerProvider,
      Provider<Application> applicationProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDBManagerProvider = mDBManagerProvider;
    this.mSharedPreferencesControllerProvider = mSharedPreferencesControllerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashscreenActivityViewModel get() {
    return provideInstance(mAppManagerProvider, mDBManagerProvider, mSharedPreferencesControllerProvider, applicationProvider);
  }

  public static SplashscreenActivityViewModel provideInstance(
      Provider<AppManager> mAppManagerProvider, Provider<DBManager> mDBManagerProvider,
      Provider<SharedPreferencesController> mSharedPreferencesControllerProvider,
      Provider<Application> applicationProvider) {
    // The four providers are resolved in argument order, and their results go straight into the
    // constructor with no checks, so a null from a provider reaches the view model unchanged.
    return new SplashscreenActivityViewModel(mAppManagerProvider.get(), mDBManagerProvider.get(), mSharedPreferencesControllerProvider.get(), applicationProvider.get());
  }

  public static SplashscreenActivityViewModel_Factory create(
      Provider<AppManager> mAppManagerProvider, Provider<DBManager> mDBManagerProvider,
      Provider<SharedPreferencesController> mSharedPreferencesControllerProvider,
      Provider<Application> applicationProvider) {
    return new SplashscreenActivityViewModel_Factory(mAppManagerProvider, mDBManagerProvider, mSharedPreferencesControllerProvider, applicationProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the constructor, for callers that do
   * not go through providers.
   */
  public static SplashscreenActivityViewModel newSplashscreenActivityViewModel(
      AppManager mAppManager, DBManager mDBManager,
      SharedPreferencesController mSharedPreferencesController, Application application) {
    return new SplashscreenActivityViewModel(mAppManager, mDBManager, mSharedPreferencesController, application);
  }
}
