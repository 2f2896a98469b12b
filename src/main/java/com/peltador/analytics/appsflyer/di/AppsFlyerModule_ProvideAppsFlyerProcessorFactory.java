/*
 * Builds the AppsFlyer AnalyticsProcessor for Dagger from five inputs: a developer ID string, an
 * AppsFlyerProxy, an event attribute provider, a feature flag checker and a logger. get() resolves
 * each input from its stored provider and passes them, with the module, to the static
 * provideAppsFlyerProcessor, which calls the module's createAnalyticsProcessor. The factory keeps
 * no result, so each get() call resolves all five providers again and calls the module again.
 */
package com.peltador.analytics.appsflyer.di;

import com.peltador.analytics.appsflyer.AppsFlyerProxy;
import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker;
import com.peltador.analytics.base.AnalyticsProcessor;
import com.peltador.games.integrations.analytics.base.EventAttributeProvider;
import com.peltador.analytics.base.logger.AnalyticsLogger;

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
public final class AppsFlyerModule_ProvideAppsFlyerProcessorFactory implements Factory<AnalyticsProcessor> {
  // Assigned by the constructor, with the providers below.
  private AppsFlyerModule module;

  private Provider<String> devIdProvider;

  private Provider<AppsFlyerProxy> proxyProvider;

  private Provider<EventAttributeProvider> eventAttributeProvider;

  private Provider<AnalyticsFeatureFlagChecker> featureFlagCheckerProvider;

  private Provider<AnalyticsLogger> loggerProvider;

  public AppsFlyerModule_ProvideAppsFlyerProcessorFactory(AppsFlyerModule module,
      Provider<String> devIdProvider, Provider<AppsFlyerProxy> proxyProvider,
      Provider<EventAttributeProvider> eventAttributeProvider,
      Provider<AnalyticsFeatureFlagChecker> featureFlagCheckerProvider,
      Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.devIdProvider = devIdProvider;
    this.proxyProvider = proxyProvider;
    this.eventAttributeProvider = eventAttributeProvider;
    this.featureFlagCheckerProvider = featureFlagCheckerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsProcessor get() {
    // Java evaluates these arguments left to right, so the developer ID is resolved first and the
    // logger last; if one provider throws, the later ones are never called and the module is never
    // reached.
    return provideAppsFlyerProcessor(module, devIdProvider.get(), proxyProvider.get(), eventAttributeProvider.get(), featureFlagCheckerProvider.get(), loggerProvider.get());
  }

  // Static, so the same null-checked module call can be made with values already in hand, without
  // going through the providers.
  public static AnalyticsProcessor provideAppsFlyerProcessor(AppsFlyerModule instance,
      String devId, AppsFlyerProxy proxy, EventAttributeProvider eventAttributeProvider,
      AnalyticsFeatureFlagChecker featureFlagChecker, AnalyticsLogger logger) {
    // checkNotNullFromProvides throws NullPointerException when createAnalyticsProcessor returns
    // null, so get() never hands out a null processor; a null module instance fails earlier, at
    // the method call itself.
    return Preconditions.checkNotNullFromProvides(instance.createAnalyticsProcessor(devId, proxy, eventAttributeProvider, featureFlagChecker, logger));
  }
}
