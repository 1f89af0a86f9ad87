/*
 * Supplies a BackgroundLocationProvider that the module builds from a FusedLocationProviderClient
 * and a LocationCallback. Their types match the outputs of
 * LocationModule_GetFusedLocationProviderClientFactory and
 * LocationModule_GetLocationCallbackFactory, so this factory sits at the end of the location
 * chain: Application to client, PublishRelay to callback, and both to this provider. Each get()
 * resolves both providers again and calls the module, and a null result becomes a
 * NullPointerException.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_GetBackgroundLocationProviderFactory implements Factory<BackgroundLocationProvider> {
  private final LocationModule module;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * Which relay the callback is tied to is decided where this provider comes from, not in this
   * class.
   */
  private final Provider<LocationCallback> locationCallbackProvider;

  public LocationModule_GetBackgroundLocationProviderFactory(
      LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationCallback> locationCallbackProvider) {
    this.module = module;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationCallbackProvider = locationCallbackProvider;
  }

  @Override
  public BackgroundLocationProvider get() {
    return provideInstance(module, fusedLocationProviderClientProvider, locationCallbackProvider);
  }

  public static BackgroundLocationProvider provideInstance(
      LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationCallback> locationCallbackProvider) {
    // The client is resolved before the callback because Java evaluates arguments left to right; a
    // failure in either stops the module call.
    return proxyGetBackgroundLocationProvider(module, fusedLocationProviderClientProvider.get(), locationCallbackProvider.get());
  }

  public static LocationModule_GetBackgroundLocationProviderFactory create(
      LocationModule module,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationCallback> locationCallbackProvider) {
    return new LocationModule_GetBackgroundLocationProviderFactory(module, fusedLocationProviderClientProvider, locationCallbackProvider);
  }

  public static BackgroundLocationProvider proxyGetBackgroundLocationProvider(
      LocationModule instance, FusedLocationProviderClient fusedLocationProviderClient,
      LocationCallback locationCallback) {
    // The module receives exactly the client and callback resolved above; this factory neither
    // checks nor alters them before the call.
    return Preconditions.checkNotNull(instance.getBackgroundLocationProvider(fusedLocationProviderClient, locationCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
