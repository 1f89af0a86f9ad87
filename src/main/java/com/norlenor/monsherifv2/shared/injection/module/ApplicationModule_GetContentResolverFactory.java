/*
 * Supplies the ContentResolver by passing the Application to ApplicationModule.getContentResolver.
 * get() resolves the Application provider through provideInstance and then calls the static proxy,
 * which rejects null.
 */
package com.norlenor.monsherifv2.shared.injection.module;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_GetContentResolverFactory implements Factory<ContentResolver> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_GetContentResolverFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    return provideInstance(module, applicationProvider);
  }

  public static ContentResolver provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched only when a ContentResolver is requested, and this factory does
    // not cache the resolver.
    return proxyGetContentResolver(module, applicationProvider.get());
  }

  public static ApplicationModule_GetContentResolverFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_GetContentResolverFactory(module, applicationProvider);
  }

  public static ContentResolver proxyGetContentResolver(ApplicationModule instance,
      Application application) {
    // If getContentResolver returns null, checkNotNull throws a NullPointerException with this
    // message rather than handing back null.
    return Preconditions.checkNotNull(instance.getContentResolver(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
