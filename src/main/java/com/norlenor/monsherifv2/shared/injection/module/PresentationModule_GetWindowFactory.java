/*
 * Supplies a Window from the stored PresentationModule's getWindow. get() delegates to the static
 * provideInstance, which delegates to proxyGetWindow, so all three paths share one null check: a
 * null Window throws a NullPointerException carrying the non-@Nullable message.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.view.Window;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationModule_GetWindowFactory implements Factory<Window> {
  private final PresentationModule module;

  public PresentationModule_GetWindowFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public Window get() {
    return provideInstance(module);
  }

  public static Window provideInstance(PresentationModule module) {
    return proxyGetWindow(module);
  }

  public static PresentationModule_GetWindowFactory create(PresentationModule module) {
    return new PresentationModule_GetWindowFactory(module);
  }

  public static Window proxyGetWindow(PresentationModule instance) {
    return Preconditions.checkNotNull(instance.getWindow(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
