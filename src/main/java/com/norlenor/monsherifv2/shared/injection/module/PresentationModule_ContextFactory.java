/*
 * Supplies a Context by passing the Activity from its provider to the module's context method. The
 * static proxy throws a NullPointerException if that returns null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_ContextFactory implements Factory<Context> {
  private final PresentationModule module;

  /**
   * The Activity is resolved per get(), so the Context follows whatever Activity this provider
   * yields.
   */
  private final Provider<Activity> activityProvider;

  public PresentationModule_ContextFactory(PresentationModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, activityProvider);
  }

  public static Context provideInstance(PresentationModule module,
      Provider<Activity> activityProvider) {
    // One Activity lookup and one module call for each request.
    return proxyContext(module, activityProvider.get());
  }

  public static PresentationModule_ContextFactory create(PresentationModule module,
      Provider<Activity> activityProvider) {
    return new PresentationModule_ContextFactory(module, activityProvider);
  }

  public static Context proxyContext(PresentationModule instance, Activity activity) {
    // The message records the rule: a non-@Nullable provider method must not return null.
    return Preconditions.checkNotNull(instance.context(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
