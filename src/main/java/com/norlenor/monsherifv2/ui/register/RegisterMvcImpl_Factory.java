/*
 * Creates RegisterMvcImpl instances from four providers for an Activity, a LayoutInflater, an
 * ActionBar and a Window. create stores the providers in a factory, and each get passes them to
 * provideInstance, which resolves each one and calls the constructor. newRegisterMvcImpl builds
 * the same object from plain values.
 */
package com.norlenor.monsherifv2.ui.register;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMvcImpl_Factory implements Factory<RegisterMvcImpl> {
  /**
   * This field holds a provider instead of an Activity, so the activity is looked up on every get.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public RegisterMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public RegisterMvcImpl get() {
    // No instance is cached, so two get calls construct two separate RegisterMvcImpl objects.
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static RegisterMvcImpl provideInstance(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    // Java evaluates the arguments left to right, so resolution follows the constructor's
    // parameter order: activity, inflater, action bar, window.
    return new RegisterMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  public static RegisterMvcImpl_Factory create(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new RegisterMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static RegisterMvcImpl newRegisterMvcImpl(Activity activity, LayoutInflater inflater,
      ActionBar actionBar, Window window) {
    return new RegisterMvcImpl(activity, inflater, actionBar, window);
  }
}
