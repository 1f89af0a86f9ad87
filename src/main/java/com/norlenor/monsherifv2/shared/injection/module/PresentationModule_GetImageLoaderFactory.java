/*
 * Supplies an ImageLoader by asking a PresentationModule's getImageLoader for one, passing the
 * Activity pulled from an injected Provider. get() hands both stored fields to provideInstance,
 * which resolves the Activity and forwards to proxyGetImageLoader; a null result from the module
 * becomes a NullPointerException through Preconditions.checkNotNull.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Activity;

import com.norlenor.monsherifv2.lib.common.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresentationModule_GetImageLoaderFactory implements Factory<ImageLoader> {
  private final PresentationModule module;

  private final Provider<Activity> activityProvider;

  public PresentationModule_GetImageLoaderFactory(PresentationModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module, activityProvider);
  }

  public static ImageLoader provideInstance(PresentationModule module,
      Provider<Activity> activityProvider) {
    // The Activity provider is asked on every call and nothing is kept in a field, so each get()
    // yields whatever the module returns for the Activity current at that moment.
    return proxyGetImageLoader(module, activityProvider.get());
  }

  public static PresentationModule_GetImageLoaderFactory create(PresentationModule module,
      Provider<Activity> activityProvider) {
    return new PresentationModule_GetImageLoaderFactory(module, activityProvider);
  }

  public static ImageLoader proxyGetImageLoader(PresentationModule instance,
      Activity activity) {
    return Preconditions.checkNotNull(instance.getImageLoader(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
