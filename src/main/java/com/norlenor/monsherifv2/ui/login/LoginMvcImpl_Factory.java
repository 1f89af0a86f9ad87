/*
 * Supplies LoginMvcImpl objects to Dagger from providers of an Activity, a LayoutInflater, an
 * ActionBar and a Window. The factory holds only the providers; each get() takes one value from
 * every provider and passes the four to the constructor, so each call yields a new view object.
 * The static methods build the same object without a factory, from providers or from values the
 * caller already has.
 */
package com.norlenor.monsherifv2.ui.login;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMvcImpl_Factory implements Factory<LoginMvcImpl> {
  /**
   * Kept unresolved so that creating the factory does no lookups; values are requested only in
   * get().
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public LoginMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public LoginMvcImpl get() {
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Activity is fetched first and the Window last.
   * A provider that throws stops construction.
   */
  public static LoginMvcImpl provideInstance(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new LoginMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  /**
   * Wraps the providers without calling any of them.
   */
  public static LoginMvcImpl_Factory create(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new LoginMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  /**
   * Bypasses the providers when all four values are already at hand.
   */
  public static LoginMvcImpl newLoginMvcImpl(Activity activity, LayoutInflater inflater,
      ActionBar actionBar, Window window) {
    return new LoginMvcImpl(activity, inflater, actionBar, window);
  }
}
