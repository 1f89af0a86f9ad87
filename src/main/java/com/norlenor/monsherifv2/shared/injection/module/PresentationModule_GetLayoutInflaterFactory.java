/*
 * Supplies a LayoutInflater by calling getLayoutInflater on the PresentationModule kept from
 * construction, with no other input. get(), provideInstance and proxyGetLayoutInflater all end in
 * that one module call, and a null return fails Preconditions.checkNotNull with a
 * NullPointerException instead of reaching the injection site.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationModule_GetLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final PresentationModule module;

  public PresentationModule_GetLayoutInflaterFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(module);
  }

  public static LayoutInflater provideInstance(PresentationModule module) {
    return proxyGetLayoutInflater(module);
  }

  public static PresentationModule_GetLayoutInflaterFactory create(
      PresentationModule module) {
    return new PresentationModule_GetLayoutInflaterFactory(module);
  }

  public static LayoutInflater proxyGetLayoutInflater(PresentationModule instance) {
    return Preconditions.checkNotNull(instance.getLayoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
