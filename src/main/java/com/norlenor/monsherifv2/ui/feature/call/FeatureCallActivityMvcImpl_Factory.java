/*
 * Supplies FeatureCallActivityMvcImpl objects to Dagger from four providers: an Activity, a
 * LayoutInflater, an ActionBar and a Window. The factory instance holds only the providers and
 * reads from them on each get(), which hands the four values to the constructor. Every get()
 * therefore builds a new view object. The static methods build the same object without a factory
 * instance, either from providers or from values the caller already holds.
 */
package com.norlenor.monsherifv2.ui.feature.call;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureCallActivityMvcImpl_Factory implements Factory<FeatureCallActivityMvcImpl> {
  /**
   * The providers are kept unresolved, so creating the factory runs no lookups; values are pulled
   * only when get() is called.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public FeatureCallActivityMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public FeatureCallActivityMvcImpl get() {
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Activity provider is asked first and the Window
   * provider last. If any provider throws, the constructor is not reached.
   */
  public static FeatureCallActivityMvcImpl provideInstance(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new FeatureCallActivityMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static FeatureCallActivityMvcImpl_Factory create(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new FeatureCallActivityMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  /**
   * Bypasses the providers for callers that already have all four values.
   */
  public static FeatureCallActivityMvcImpl newFeatureCallActivityMvcImpl(Activity activity,
      LayoutInflater inflater, ActionBar actionBar, Window window) {
    return new FeatureCallActivityMvcImpl(activity, inflater, actionBar, window);
  }
}
