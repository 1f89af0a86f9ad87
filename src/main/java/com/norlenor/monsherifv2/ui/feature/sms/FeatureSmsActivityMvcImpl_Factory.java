/*
 * Supplies FeatureSmsActivityMvcImpl objects to Dagger from providers of an Activity, a
 * LayoutInflater, an ActionBar and a Window. The factory stores the providers and, on every get(),
 * fetches one value from each and passes all four to the constructor, so each get() produces a new
 * view object. The static methods perform the same construction without a factory instance, taking
 * either providers or values already in hand.
 */
package com.norlenor.monsherifv2.ui.feature.sms;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureSmsActivityMvcImpl_Factory implements Factory<FeatureSmsActivityMvcImpl> {
  /**
   * Held unresolved, so building the factory triggers no lookups; each provider is consulted only
   * inside get().
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public FeatureSmsActivityMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public FeatureSmsActivityMvcImpl get() {
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  /**
   * Arguments are evaluated left to right, so the Activity is fetched first and the Window last.
   * An exception from any provider prevents the constructor call.
   */
  public static FeatureSmsActivityMvcImpl provideInstance(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new FeatureSmsActivityMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  /**
   * Only wraps the providers; it calls none of them.
   */
  public static FeatureSmsActivityMvcImpl_Factory create(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new FeatureSmsActivityMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  /**
   * Uses caller-supplied values directly, with no provider involved.
   */
  public static FeatureSmsActivityMvcImpl newFeatureSmsActivityMvcImpl(Activity activity,
      LayoutInflater inflater, ActionBar actionBar, Window window) {
    return new FeatureSmsActivityMvcImpl(activity, inflater, actionBar, window);
  }
}
