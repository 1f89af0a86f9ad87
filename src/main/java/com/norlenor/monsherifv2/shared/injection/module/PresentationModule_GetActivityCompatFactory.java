/*
 * Supplies the module's AppCompatActivity with no inputs. The static proxy throws a
 * NullPointerException if getActivityCompat returns null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationModule_GetActivityCompatFactory implements Factory<AppCompatActivity> {
  private final PresentationModule module;

  public PresentationModule_GetActivityCompatFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideInstance(module);
  }

  public static AppCompatActivity provideInstance(PresentationModule module) {
    // The module is asked again on every call, so the factory hands out whatever activity the
    // module holds at that moment.
    return proxyGetActivityCompat(module);
  }

  public static PresentationModule_GetActivityCompatFactory create(PresentationModule module) {
    return new PresentationModule_GetActivityCompatFactory(module);
  }

  public static AppCompatActivity proxyGetActivityCompat(PresentationModule instance) {
    // Fails here with this message rather than passing a null activity on.
    return Preconditions.checkNotNull(instance.getActivityCompat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
