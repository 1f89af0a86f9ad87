/*
 * Supplies a FusedLocationProviderClient by passing the Application from its provider to the
 * module's getFusedLocationProviderClient. The static proxy throws a NullPointerException if the
 * module returns null, so injectors of the client never receive null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_GetFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  /**
   * Looked up per get(); the factory itself holds no Application and no client.
   */
  private final Provider<Application> applicationProvider;

  public LocationModule_GetFusedLocationProviderClientFactory(
      LocationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideInstance(module, applicationProvider);
  }

  public static FusedLocationProviderClient provideInstance(
      LocationModule module,
      Provider<Application> applicationProvider) {
    // Calling this twice runs the module twice, so whether both callers share one client depends
    // on the module or an outer scope.
    return proxyGetFusedLocationProviderClient(module, applicationProvider.get());
  }

  public static LocationModule_GetFusedLocationProviderClientFactory create(
      LocationModule module,
      Provider<Application> applicationProvider) {
    return new LocationModule_GetFusedLocationProviderClientFactory(module, applicationProvider);
  }

  public static FusedLocationProviderClient proxyGetFusedLocationProviderClient(
      LocationModule instance,
      Application application) {
    // The module call sits inside the check, so a null from getFusedLocationProviderClient fails
    // here with this message.
    return Preconditions.checkNotNull(
        instance.getFusedLocationProviderClient(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
