/*
 * Builds SplashscreenActivityMvcImpl objects for Dagger from four providers: the layout inflater,
 * image loader, action bar and window. The factory keeps the providers it was built with and
 * resolves them only when get() runs. get() hands them to the static provideInstance, so each call
 * builds a new object from whatever the providers return at that moment. create() wraps providers
 * in a factory, while newSplashscreenActivityMvcImpl takes objects that are already resolved.
 */
package com.norlenor.monsherifv2.ui.splashscreen;

import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import com.norlenor.monsherifv2.lib.common.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashscreenActivityMvcImpl_Factory implements Factory<SplashscreenActivityMvcImpl> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public SplashscreenActivityMvcImpl_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.inflaterProvider = inflaterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public SplashscreenActivityMvcImpl get() {
    return provideInstance(inflaterProvider, imageLoaderProvider, actionBarProvider, windowProvider);
  }

  public static SplashscreenActivityMvcImpl provideInstance(
      Provider<LayoutInflater> inflaterProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ActionBar> actionBarProvider, Provider<Window> windowProvider) {
    // The get() calls run left to right, so the providers are asked in constructor order:
    // inflater, image loader, action bar, window.
    return new SplashscreenActivityMvcImpl(inflaterProvider.get(), imageLoaderProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  public static SplashscreenActivityMvcImpl_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new SplashscreenActivityMvcImpl_Factory(inflaterProvider, imageLoaderProvider, actionBarProvider, windowProvider);
  }

  /**
   * Used when the caller already holds the four objects, so no provider is consulted and nothing
   * is resolved lazily.
   */
  public static SplashscreenActivityMvcImpl newSplashscreenActivityMvcImpl(LayoutInflater inflater,
      ImageLoader imageLoader, ActionBar actionBar, Window window) {
    return new SplashscreenActivityMvcImpl(inflater, imageLoader, actionBar, window);
  }
}
