/*
 * Supplies the module's FragmentManager with no inputs. The static proxy throws a
 * NullPointerException if getFragmentManager returns null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationModule_GetFragmentManagerFactory implements Factory<FragmentManager> {
  private final PresentationModule module;

  public PresentationModule_GetFragmentManagerFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideInstance(module);
  }

  public static FragmentManager provideInstance(PresentationModule module) {
    // No caching here; each request goes back to the module's getFragmentManager.
    return proxyGetFragmentManager(module);
  }

  public static PresentationModule_GetFragmentManagerFactory create(PresentationModule module) {
    return new PresentationModule_GetFragmentManagerFactory(module);
  }

  public static FragmentManager proxyGetFragmentManager(PresentationModule instance) {
    // Fails here with this message rather than passing a null FragmentManager on.
    return Preconditions.checkNotNull(instance.getFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
