/*
 * Supplies a LocationCallback that the module builds around a PublishRelay<GpsLocation>. get()
 * fetches the relay from its provider and passes it to getLocationCallback, and a null callback
 * becomes a NullPointerException. Whether this callback and other users of the relay share one
 * relay depends on how the relay provider is scoped; this factory creates no relay itself.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.google.android.gms.location.LocationCallback;
import com.jakewharton.rxrelay2.PublishRelay;
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_GetLocationCallbackFactory implements Factory<LocationCallback> {
  private final LocationModule module;

  /**
   * Its type matches what LocationModule_GetLocationPublishRelayFactory produces, which links the
   * callback to that relay binding.
   */
  private final Provider<PublishRelay<GpsLocation>> publishRelayProvider;

  public LocationModule_GetLocationCallbackFactory(
      LocationModule module,
      Provider<PublishRelay<GpsLocation>> publishRelayProvider) {
    this.module = module;
    this.publishRelayProvider = publishRelayProvider;
  }

  @Override
  public LocationCallback get() {
    return provideInstance(module, publishRelayProvider);
  }

  public static LocationCallback provideInstance(
      LocationModule module,
      Provider<PublishRelay<GpsLocation>> publishRelayProvider) {
    // The relay is resolved on every call, so a new callback may be paired with a new relay unless
    // the relay binding is scoped.
    return proxyGetLocationCallback(module, publishRelayProvider.get());
  }

  public static LocationModule_GetLocationCallbackFactory create(
      LocationModule module,
      Provider<PublishRelay<GpsLocation>> publishRelayProvider) {
    return new LocationModule_GetLocationCallbackFactory(module, publishRelayProvider);
  }

  public static LocationCallback proxyGetLocationCallback(
      LocationModule instance,
      PublishRelay<GpsLocation> publishRelay) {
    // The message records the rule: a non-@Nullable provider method must not return null.
    return Preconditions.checkNotNull(
        instance.getLocationCallback(publishRelay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
