/*
 * Produces PhoneNumberConfirmationMvcImpl objects from providers of an activity, a layout
 * inflater, an action bar and a window. Unlike the phone number view's factory, it takes no
 * country picker builder. get forwards the stored providers to provideInstance, which reads each
 * provider once and calls the constructor. create builds the factory, and
 * newPhoneNumberConfirmationMvcImpl constructs directly from values.
 */
package com.norlenor.monsherifv2.ui.phonenumber.confirmation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberConfirmationMvcImpl_Factory implements Factory<PhoneNumberConfirmationMvcImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public PhoneNumberConfirmationMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public PhoneNumberConfirmationMvcImpl get() {
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static PhoneNumberConfirmationMvcImpl provideInstance(
      Provider<Activity> activityProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<ActionBar> actionBarProvider, Provider<Window> windowProvider) {
    // Providers are read in parameter order. An exception from any of them propagates out of get
    // before a view is built.
    return new PhoneNumberConfirmationMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  public static PhoneNumberConfirmationMvcImpl_Factory create(
      Provider<Activity> activityProvider, Provider<LayoutInflater> inflaterProvider,
      Provider<ActionBar> actionBarProvider, Provider<Window> windowProvider) {
    return new PhoneNumberConfirmationMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static PhoneNumberConfirmationMvcImpl newPhoneNumberConfirmationMvcImpl(
      Activity activity, LayoutInflater inflater, ActionBar actionBar, Window window) {
    // No provider is consulted here, so each call simply wraps the four given objects in a new
    // view implementation.
    return new PhoneNumberConfirmationMvcImpl(activity, inflater, actionBar, window);
  }
}
