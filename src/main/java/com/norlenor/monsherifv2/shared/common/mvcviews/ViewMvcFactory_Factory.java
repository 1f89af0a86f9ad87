/*
 * Supplies ViewMvcFactory objects for Dagger, each built from a map that ties a ViewMvc subclass
 * to a provider of that view. get() and provideInstance() resolve the map from the stored provider
 * at call time, while newViewMvcFactory() takes a map the caller has already resolved.
 */
package com.norlenor.monsherifv2.shared.common.mvcviews;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewMvcFactory_Factory implements Factory<ViewMvcFactory> {
  private final Provider<Map<Class<? extends ViewMvc>, Provider<ViewMvc>>> viewMvcsMapProvider;

  public ViewMvcFactory_Factory(
      Provider<Map<Class<? extends ViewMvc>, Provider<ViewMvc>>> viewMvcsMapProvider) {
    this.viewMvcsMapProvider = viewMvcsMapProvider;
  }

  @Override
  public ViewMvcFactory get() {
    return provideInstance(viewMvcsMapProvider);
  }

  public static ViewMvcFactory provideInstance(
      Provider<Map<Class<? extends ViewMvc>, Provider<ViewMvc>>> viewMvcsMapProvider) {
    // The map provider is read on every call and nothing is cached here, so each ViewMvcFactory
    // gets the map the provider returns at that moment.
    return new ViewMvcFactory(viewMvcsMapProvider.get());
  }

  public static ViewMvcFactory_Factory create(
      Provider<Map<Class<? extends ViewMvc>, Provider<ViewMvc>>> viewMvcsMapProvider) {
    return new ViewMvcFactory_Factory(viewMvcsMapProvider);
  }

  public static ViewMvcFactory newViewMvcFactory(
      Map<Class<? extends ViewMvc>, Provider<ViewMvc>> viewMvcsMap) {
    return new ViewMvcFactory(viewMvcsMap);
  }
}
