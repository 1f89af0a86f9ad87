/*
 * Builds SecondStepRatingActivityMvcImpl objects from providers for an Activity, a LayoutInflater,
 * an ActionBar and a Window. create wraps the four providers in a factory. Each get passes them to
 * provideInstance, which resolves every provider once and calls the constructor. When a caller
 * already holds the four values, newSecondStepRatingActivityMvcImpl builds the object with no
 * providers involved.
 */
package com.norlenor.monsherifv2.ui.popup.rating.secondstep;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondStepRatingActivityMvcImpl_Factory implements Factory<SecondStepRatingActivityMvcImpl> {
  /**
   * Only the provider is held here. The Activity itself is fetched on each get.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public SecondStepRatingActivityMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public SecondStepRatingActivityMvcImpl get() {
    // Every call returns a newly constructed object, because no result is kept in this factory.
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static SecondStepRatingActivityMvcImpl provideInstance(
      Provider<Activity> activityProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<ActionBar> actionBarProvider, Provider<Window> windowProvider) {
    // The arguments resolve left to right, in the same activity, inflater, action bar, window
    // order as the constructor parameters, so reordering them here would change which provider
    // feeds which parameter.
    return new SecondStepRatingActivityMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  public static SecondStepRatingActivityMvcImpl_Factory create(
      Provider<Activity> activityProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<ActionBar> actionBarProvider, Provider<Window> windowProvider) {
    return new SecondStepRatingActivityMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static SecondStepRatingActivityMvcImpl newSecondStepRatingActivityMvcImpl(
      Activity activity, LayoutInflater inflater, ActionBar actionBar, Window window) {
    return new SecondStepRatingActivityMvcImpl(activity, inflater, actionBar, window);
  }
}
