/*
 * Builds a ContactMvcImpl from an Activity, LayoutInflater, ActionBar and Window, each taken from
 * its own Provider. get() hands the four stored providers to provideInstance, which resolves them
 * and calls the constructor, so every get() produces a new ContactMvcImpl. newContactMvcImpl takes
 * ready values for callers that already hold them. The inputs reach the constructor exactly as the
 * providers return them.
 */
package com.norlenor.monsherifv2.ui.contact;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactMvcImpl_Factory implements Factory<ContactMvcImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  public ContactMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
  }

  @Override
  public ContactMvcImpl get() {
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static ContactMvcImpl provideInstance(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    // Arguments must match ContactMvcImpl's constructor order of activity, inflater, action bar,
    // window; Java evaluates them left to right, so the providers are asked in that same order.
    return new ContactMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get());
  }

  public static ContactMvcImpl_Factory create(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider) {
    return new ContactMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider);
  }

  public static ContactMvcImpl newContactMvcImpl(Activity activity, LayoutInflater inflater,
      ActionBar actionBar, Window window) {
    return new ContactMvcImpl(activity, inflater, actionBar, window);
  }
}
