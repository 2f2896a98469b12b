/*
 * Wraps an AppEventsLogger in a FacebookProxy by resolving the logger from loggerProvider on each
 * get() and passing it to the module's provideFacebookProxy through the static
 * provideFacebookProxy, which throws NullPointerException on a null result.
 */
package com.peltador.analytics.facebook.di;

import com.facebook.appevents.AppEventsLogger;
import com.peltador.analytics.facebook.FacebookProxy;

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
public final class FacebookModule_ProvideFacebookProxyFactory implements Factory<FacebookProxy> {
  // Receives every module call made by get(); a null module is not caught by the constructor and
  // only fails with NullPointerException once get() runs.
  private FacebookModule module;

  private Provider<AppEventsLogger> loggerProvider;

  public FacebookModule_ProvideFacebookProxyFactory(FacebookModule module,
      Provider<AppEventsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FacebookProxy get() {
    return provideFacebookProxy(module, loggerProvider.get());
  }

  public static FacebookProxy provideFacebookProxy(FacebookModule instance,
      AppEventsLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookProxy(logger));
  }
}
