/*
 * Supplies a Context by passing a Service, fetched from an injected Provider, to
 * ServiceModule.context. get() feeds both stored fields into provideInstance, which resolves the
 * Service and forwards to proxyContext, where the module's result is null-checked before it is
 * returned.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Service;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ContextFactory implements Factory<Context> {
  private final ServiceModule module;

  private final Provider<Service> serviceProvider;

  public ServiceModule_ContextFactory(ServiceModule module, Provider<Service> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, serviceProvider);
  }

  public static Context provideInstance(ServiceModule module, Provider<Service> serviceProvider) {
    // The Service provider is asked on every call, so each Context is derived from whatever
    // Service the provider returns at that moment rather than one fixed at construction.
    return proxyContext(module, serviceProvider.get());
  }

  public static ServiceModule_ContextFactory create(ServiceModule module,
      Provider<Service> serviceProvider) {
    return new ServiceModule_ContextFactory(module, serviceProvider);
  }

  public static Context proxyContext(ServiceModule instance, Service service) {
    return Preconditions.checkNotNull(instance.context(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
