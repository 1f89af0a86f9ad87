/*
 * Injects a BluetoothServiceEngine's fields. The injector keeps one Provider per dependency, and
 * injectMembers asks each provider for a value and writes it into the matching field of the given
 * instance. The static inject methods each set a single field and can be called on their own.
 */
package com.norlenor.monsherifv2.lib.services;

import com.norlenor.monsherifv2.lib.network.qos.ReactiveNetworkQOS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothServiceEngine_MembersInjector implements MembersInjector<BluetoothServiceEngine> {
  private final Provider<ReactiveNetworkQOS> reactiveNetworkQOSProvider;
  private final Provider<BluetoothServiceEngineScheduler> bluetoothServiceEngineSchedulerProvider;

  public BluetoothServiceEngine_MembersInjector(
      Provider<ReactiveNetworkQOS> reactiveNetworkQOSProvider,
      Provider<BluetoothServiceEngineScheduler> bluetoothServiceEngineSchedulerProvider) {
    this.reactiveNetworkQOSProvider = reactiveNetworkQOSProvider;
    this.bluetoothServiceEngineSchedulerProvider = bluetoothServiceEngineSchedulerProvider;
  }

  public static MembersInjector<BluetoothServiceEngine> create(
      Provider<ReactiveNetworkQOS> reactiveNetworkQOSProvider,
      Provider<BluetoothServiceEngineScheduler> bluetoothServiceEngineSchedulerProvider) {
    return new BluetoothServiceEngine_MembersInjector(
        reactiveNetworkQOSProvider, bluetoothServiceEngineSchedulerProvider);
  }

  @Override
  public void injectMembers(BluetoothServiceEngine instance) {
    // The network QOS field is set before the scheduler; each get() returns whatever the binding's
    // scope yields, either a shared object or a new one.
    injectReactiveNetworkQOS(instance, reactiveNetworkQOSProvider.get());
    injectBluetoothServiceEngineScheduler(instance, bluetoothServiceEngineSchedulerProvider.get());
  }

  public static void injectReactiveNetworkQOS(
      BluetoothServiceEngine instance, ReactiveNetworkQOS reactiveNetworkQOS) {
    // Assigns the field directly, so the field must stay non-private and the class must remain in
    // this package.
    instance.reactiveNetworkQOS = reactiveNetworkQOS;
  }

  public static void injectBluetoothServiceEngineScheduler(
      BluetoothServiceEngine instance,
      BluetoothServiceEngineScheduler bluetoothServiceEngineScheduler) {
    instance.bluetoothServiceEngineScheduler = bluetoothServiceEngineScheduler;
  }
}
