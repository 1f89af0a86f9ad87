package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity held by PresentationModule. Nothing is cached: every get() asks the
 * module again.
 */
public final class PresentationModule_GetActivityFactory implements Factory<Activity> {
  private final PresentationModule module;

  public PresentationModule_GetActivityFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(PresentationModule module) {
    return proxyGetActivity(module);
  }

  public static PresentationModule_GetActivityFactory create(PresentationModule module) {
    return new PresentationModule_GetActivityFactory(module);
  }

  public static Activity proxyGetActivity(PresentationModule instance) {
    return Preconditions.checkNotNull(instance.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
