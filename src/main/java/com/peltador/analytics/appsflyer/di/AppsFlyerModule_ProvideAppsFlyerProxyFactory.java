/*
 * Supplies an AppsFlyerProxy to Dagger by resolving the Application and the developer ID string
 * from its two providers on every get() call, with nothing cached, and passing them to the
 * module's createAppsFlyerProxy through the static provideAppsFlyerProxy.
 */
package com.peltador.analytics.appsflyer.di;

import android.app.Application;

import com.peltador.analytics.appsflyer.AppsFlyerProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsFlyerModule_ProvideAppsFlyerProxyFactory implements Factory<AppsFlyerProxy> {
  // Assigned by the constructor; get() needs it set before use.
  private AppsFlyerModule module;

  private Provider<Application> applicationProvider;

  private Provider<String> devIdProvider;

  public AppsFlyerModule_ProvideAppsFlyerProxyFactory(AppsFlyerModule module,
      Provider<Application> applicationProvider, Provider<String> devIdProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.devIdProvider = devIdProvider;
  }

  @Override
  public AppsFlyerProxy get() {
    // The Application is resolved before the developer ID; a failure in either stops the call
    // before the module is reached.
    return provideAppsFlyerProxy(module, applicationProvider.get(), devIdProvider.get());
  }

  public static AppsFlyerProxy provideAppsFlyerProxy(AppsFlyerModule instance,
      Application application, String devId) {
    // A null proxy from the module becomes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createAppsFlyerProxy(application, devId));
  }
}
