/*
 * Supplies a ReactiveNetworkQOS to the Dagger graph. get() passes through provideInstance to the
 * static proxy, which calls the module's getReactiveNetworkQOS and throws a NullPointerException
 * if it returns null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherifv2.lib.network.qos.ReactiveNetworkQOS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothEngineModule_GetReactiveNetworkQOSFactory implements Factory<ReactiveNetworkQOS> {
  private final BluetoothEngineModule module;

  public BluetoothEngineModule_GetReactiveNetworkQOSFactory(BluetoothEngineModule module) {
    this.module = module;
  }

  @Override
  public ReactiveNetworkQOS get() {
    return provideInstance(module);
  }

  public static ReactiveNetworkQOS provideInstance(BluetoothEngineModule module) {
    return proxyGetReactiveNetworkQOS(module);
  }

  public static BluetoothEngineModule_GetReactiveNetworkQOSFactory create(
      BluetoothEngineModule module) {
    return new BluetoothEngineModule_GetReactiveNetworkQOSFactory(module);
  }

  public static ReactiveNetworkQOS proxyGetReactiveNetworkQOS(BluetoothEngineModule instance) {
    return Preconditions.checkNotNull(instance.getReactiveNetworkQOS(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
