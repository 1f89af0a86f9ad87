/*
 * Builds PhoneNumberMvcImpl objects from five providers: the activity, a layout inflater, an
 * action bar, the window and a CountryPicker.Builder. The factory stores the providers when it is
 * constructed. get delegates to provideInstance, which fetches one value from each provider and
 * passes them to the constructor in that fixed order. create builds the factory, and
 * newPhoneNumberMvcImpl skips providers for callers that already hold the values.
 */
package com.norlenor.monsherifv2.ui.phonenumber;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.appcompat.app.ActionBar;

import com.mukesh.countrypicker.CountryPicker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberMvcImpl_Factory implements Factory<PhoneNumberMvcImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ActionBar> actionBarProvider;

  private final Provider<Window> windowProvider;

  private final Provider<CountryPicker.Builder> countryPickerBuilderProvider;

  public PhoneNumberMvcImpl_Factory(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider,
      Provider<CountryPicker.Builder> countryPickerBuilderProvider) {
    this.activityProvider = activityProvider;
    this.inflaterProvider = inflaterProvider;
    this.actionBarProvider = actionBarProvider;
    this.windowProvider = windowProvider;
    this.countryPickerBuilderProvider = countryPickerBuilderProvider;
  }

  @Override
  public PhoneNumberMvcImpl get() {
    // Each get call reads the providers again and constructs a new view implementation, so the
    // result depends on what the bindings return at that moment.
    return provideInstance(activityProvider, inflaterProvider, actionBarProvider, windowProvider, countryPickerBuilderProvider);
  }

  public static PhoneNumberMvcImpl provideInstance(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider, Provider<CountryPicker.Builder> countryPickerBuilderProvider) {
    // Providers are read left to right: activity, inflater, action bar, window, builder. An
    // exception from any of them stops construction before the PhoneNumberMvcImpl constructor
    // runs.
    return new PhoneNumberMvcImpl(activityProvider.get(), inflaterProvider.get(), actionBarProvider.get(), windowProvider.get(), countryPickerBuilderProvider.get());
  }

  public static PhoneNumberMvcImpl_Factory create(Provider<Activity> activityProvider,
      Provider<LayoutInflater> inflaterProvider, Provider<ActionBar> actionBarProvider,
      Provider<Window> windowProvider,
      Provider<CountryPicker.Builder> countryPickerBuilderProvider) {
    return new PhoneNumberMvcImpl_Factory(activityProvider, inflaterProvider, actionBarProvider, windowProvider, countryPickerBuilderProvider);
  }

  public static PhoneNumberMvcImpl newPhoneNumberMvcImpl(Activity activity,
      LayoutInflater inflater, ActionBar actionBar, Window window,
      CountryPicker.Builder countryPickerBuilder) {
    // Performs the same construction without providers, for callers that already hold all five
    // objects.
    return new PhoneNumberMvcImpl(activity, inflater, actionBar, window, countryPickerBuilder);
  }
}
