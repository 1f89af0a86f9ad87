/*
 * Sets BaseApplication's backgroundLocationProvider field for Dagger. create builds an injector
 * around a Provider. Each injectMembers call takes one value from that Provider and assigns it
 * through the static helper.
 */
package com.norlenor.monsherifv2;

import com.norlenor.monsherifv2.lib.location.BackgroundLocationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Whether each get returns a new instance or a shared one depends on how the binding is scoped.
   */
  private final Provider<BackgroundLocationProvider> backgroundLocationProvider;

  public BaseApplication_MembersInjector(Provider<BackgroundLocationProvider> backgroundLocationProvider) {
    this.backgroundLocationProvider = backgroundLocationProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<BackgroundLocationProvider> backgroundLocationProvider) {
    return new BaseApplication_MembersInjector(backgroundLocationProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Calls get on every injection, so the Provider is consulted once per injected instance, not
    // once when the injector is built.
    injectBackgroundLocationProvider(instance, backgroundLocationProvider.get());
  }

  public static void injectBackgroundLocationProvider(
      BaseApplication instance, BackgroundLocationProvider backgroundLocationProvider) {
    // The value is assigned straight to the field, so the field cannot be private.
    instance.backgroundLocationProvider = backgroundLocationProvider;
  }
}
