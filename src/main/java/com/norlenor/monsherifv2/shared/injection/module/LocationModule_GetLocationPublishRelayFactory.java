/*
 * Supplies a PublishRelay<GpsLocation> straight from the module's getLocationPublishRelay, with no
 * inputs. The static proxy throws a NullPointerException if the module returns null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.jakewharton.rxrelay2.PublishRelay;
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_GetLocationPublishRelayFactory implements Factory<PublishRelay<GpsLocation>> {
  private final LocationModule module;

  public LocationModule_GetLocationPublishRelayFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public PublishRelay<GpsLocation> get() {
    return provideInstance(module);
  }

  public static PublishRelay<GpsLocation> provideInstance(LocationModule module) {
    return proxyGetLocationPublishRelay(module);
  }

  public static LocationModule_GetLocationPublishRelayFactory create(LocationModule module) {
    return new LocationModule_GetLocationPublishRelayFactory(module);
  }

  public static PublishRelay<GpsLocation> proxyGetLocationPublishRelay(LocationModule instance) {
    // Each get() calls the module again; whether callers end up on the same relay depends on the
    // module or an outer scope, not on this class.
    return Preconditions.checkNotNull(instance.getLocationPublishRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
