/*
 * Builds FirstStepRatingActivityMvcImpl objects for a Dagger component from four providers: an
 * Activity, a LayoutInflater, an ActionBar and a Window. The component keeps a factory made by
 * create, and each get call passes the stored providers to provideInstance, which resolves them
 * and calls the constructor. newFirstStepRatingActivityMvcImpl skips the providers and takes
 * values that are already resolved.
 */
package com.norlenor.monsherifv2.ui.popup.rating.firststep;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstStepRatingActivityMvcImpl_Factory implements Factory<FirstStepRatingActivityMvcImpl> {
  /**
   * Providers are stored instead of their values, so nothing is resolved until get is called.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public FirstStepRatingActivityMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public FirstStepRatingActivityMvcImpl get() {
    // Each call runs the constructor again, so this class caches no instance.
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static FirstStepRatingActivityMvcImpl provideInstance(
      Provider<Activity> activityProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<ActionBar> actionBarProvider, Provider<Window> windowProvider) {
    // Java evaluates arguments left to right, so the providers resolve in the order activity,
    // inflater, action bar, window, which matches the constructor's parameter order.
    return new FirstStepRatingActivityMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  public static FirstStepRatingActivityMvcImpl_Factory create(
      Provider<Activity> activityProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<ActionBar> actionBarProvider, Provider<Window> windowProvider) {
    return new FirstStepRatingActivityMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static FirstStepRatingActivityMvcImpl newFirstStepRatingActivityMvcImpl(
      Activity activity, LayoutInflater inflater, ActionBar actionBar, Window window) {
    return new FirstStepRatingActivityMvcImpl(activity, inflater, actionBar, window);
  }
}
