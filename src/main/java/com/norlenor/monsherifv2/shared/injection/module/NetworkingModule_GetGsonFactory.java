package com.norlenor.monsherifv2.shared.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson that NetworkingModule builds. Nothing is cached here: every get() asks the
 * module again.
 */
public final class NetworkingModule_GetGsonFactory implements Factory<Gson> {
  private final NetworkingModule module;

  public NetworkingModule_GetGsonFactory(NetworkingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(NetworkingModule module) {
    return proxyGetGson(module);
  }

  public static NetworkingModule_GetGsonFactory create(NetworkingModule module) {
    return new NetworkingModule_GetGsonFactory(module);
  }

  public static Gson proxyGetGson(NetworkingModule instance) {
    return Preconditions.checkNotNull(instance.getGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
