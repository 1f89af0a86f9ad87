/*
 * Supplies the Service by calling service() on the stored ServiceModule, taking no other
 * dependency. Each of get(), provideInstance and proxyService ends in that call, and a null
 * Service throws a NullPointerException via Preconditions.checkNotNull rather than being injected.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  public ServiceModule_ServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return provideInstance(module);
  }

  public static Service provideInstance(ServiceModule module) {
    return proxyService(module);
  }

  public static ServiceModule_ServiceFactory create(ServiceModule module) {
    return new ServiceModule_ServiceFactory(module);
  }

  public static Service proxyService(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.service(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
