/*
 * Creates the Facebook AnalyticsProcessor by resolving a FacebookProxy and an AnalyticsLogger from
 * its providers and handing both, with the module, to provideFacebookProcessor, which calls the
 * module's provideAnalyticsProcessor and turns a null result into a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.peltador.analytics.facebook.di;

import com.peltador.analytics.base.AnalyticsProcessor;
import com.peltador.analytics.base.logger.AnalyticsLogger;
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
public final class FacebookModule_ProvideFacebookProcessorFactory implements Factory<AnalyticsProcessor> {
  // Assigned by the constructor, with the providers below.
  private FacebookModule module;

  private Provider<FacebookProxy> proxyProvider;

  private Provider<AnalyticsLogger> loggerProvider;

  public FacebookModule_ProvideFacebookProcessorFactory(FacebookModule module,
      Provider<FacebookProxy> proxyProvider, Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsProcessor get() {
    // The proxy is resolved before the logger, and both are resolved again on every call, because
    // the factory stores no processor.
    return provideFacebookProcessor(module, proxyProvider.get(), loggerProvider.get());
  }

  // Static, so callers holding a proxy and logger can get the same null-checked module call
  // without building a factory.
  public static AnalyticsProcessor provideFacebookProcessor(FacebookModule instance,
      FacebookProxy proxy, AnalyticsLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProcessor(proxy, logger));
  }
}
