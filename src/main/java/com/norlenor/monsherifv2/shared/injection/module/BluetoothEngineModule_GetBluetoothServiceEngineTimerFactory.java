/*
 * Supplies a BluetoothServiceEngineTimer by calling
 * BluetoothEngineModule.getBluetoothServiceEngineTimer, which takes no arguments. The factory
 * holds only the module, and get(), provideInstance and the proxy each forward to that call.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothEngineModule_GetBluetoothServiceEngineTimerFactory implements Factory<BluetoothServiceEngineTimer> {
  private final BluetoothEngineModule module;

  public BluetoothEngineModule_GetBluetoothServiceEngineTimerFactory(BluetoothEngineModule module) {
    this.module = module;
  }

  @Override
  public BluetoothServiceEngineTimer get() {
    // The module method runs again on every get(), and this factory keeps no instance.
    return provideInstance(module);
  }

  public static BluetoothServiceEngineTimer provideInstance(BluetoothEngineModule module) {
    return proxyGetBluetoothServiceEngineTimer(module);
  }

  public static BluetoothEngineModule_GetBluetoothServiceEngineTimerFactory create(
      BluetoothEngineModule module) {
    return new BluetoothEngineModule_GetBluetoothServiceEngineTimerFactory(module);
  }

  public static BluetoothServiceEngineTimer proxyGetBluetoothServiceEngineTimer(
      BluetoothEngineModule instance) {
    // A null from getBluetoothServiceEngineTimer makes checkNotNull throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.getBluetoothServiceEngineTimer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
