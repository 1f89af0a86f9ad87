/*
 * Supplies Resources by calling getResources on the stored PresentationModule each time get()
 * runs, keeping nothing between calls. The static provideInstance and proxyGetResources reach the
 * same module call without a factory instance, and a null from the module raises a
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationModule_GetResourcesFactory implements Factory<Resources> {
  private final PresentationModule module;

  public PresentationModule_GetResourcesFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(PresentationModule module) {
    return proxyGetResources(module);
  }

  public static PresentationModule_GetResourcesFactory create(PresentationModule module) {
    return new PresentationModule_GetResourcesFactory(module);
  }

  public static Resources proxyGetResources(PresentationModule instance) {
    return Preconditions.checkNotNull(instance.getResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
