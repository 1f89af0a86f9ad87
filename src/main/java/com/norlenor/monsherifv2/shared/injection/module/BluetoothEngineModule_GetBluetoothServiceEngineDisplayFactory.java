/*
 * Supplies a BluetoothServiceEngineDisplay by calling
 * BluetoothEngineModule.getBluetoothServiceEngineDisplay, which takes no arguments. This factory
 * holds only the module, so get(), provideInstance and the proxy all forward to that one call.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothEngineModule_GetBluetoothServiceEngineDisplayFactory implements Factory<BluetoothServiceEngineDisplay> {
  private final BluetoothEngineModule module;

  public BluetoothEngineModule_GetBluetoothServiceEngineDisplayFactory(
      BluetoothEngineModule module) {
    this.module = module;
  }

  @Override
  public BluetoothServiceEngineDisplay get() {
    // Each get() calls the module method again. Whether the same display comes back depends on the
    // module.
    return provideInstance(module);
  }

  public static BluetoothServiceEngineDisplay provideInstance(BluetoothEngineModule module) {
    return proxyGetBluetoothServiceEngineDisplay(module);
  }

  public static BluetoothEngineModule_GetBluetoothServiceEngineDisplayFactory create(
      BluetoothEngineModule module) {
    return new BluetoothEngineModule_GetBluetoothServiceEngineDisplayFactory(module);
  }

  public static BluetoothServiceEngineDisplay proxyGetBluetoothServiceEngineDisplay(
      BluetoothEngineModule instance) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getBluetoothServiceEngineDisplay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
