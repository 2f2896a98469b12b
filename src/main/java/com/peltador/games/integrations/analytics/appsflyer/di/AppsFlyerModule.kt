/*
 * Builds the AppsFlyer analytics pieces for the app-wide Hilt component. The developer id comes
 * from Secrets under the @AppsFlyerDevId qualifier and feeds both the proxy and the processor, and
 * the processor also takes the proxy built here. The processor joins the set of AnalyticsProcessor
 * bindings through @IntoSet, so it sits beside any other processors that set collects.
 */
package com.peltador.games.integrations.analytics.appsflyer.di

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.peltador.crossword.Secrets
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProcessor
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProxy
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProxyImpl
import com.peltador.games.integrations.analytics.appsflyer.di.annotation.AppsFlyerDevId
import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The AppsFlyer proxy and processor (joined from com.peltador.analytics.appsflyer.di.AppsFlyerModule) and the developer id. */
@Module
@InstallIn(SingletonComponent::class)
class AppsFlyerModule {

  /**
   * Not scoped, so Dagger calls this again for each injection of the qualified string; the
   * qualifier keeps it apart from any other String binding in the graph.
   */
  @Provides
  @AppsFlyerDevId
  fun provideAppsFlyerDevId(): String = Secrets.APPSFLYER_DEV_ID.value()

  /**
   * Not scoped either, so each consumer, the processor included, gets its own proxy object around
   * the one SDK instance.
   */
  @Provides
  fun provideAppsFlyerProxy(
    application: Application,
    @AppsFlyerDevId appsFlyerDevId: String
  ): AppsFlyerProxy {
    // Wraps the process-wide AppsFlyerLib singleton, so every proxy built here drives the same SDK
    // instance.
    return AppsFlyerProxyImpl(application, AppsFlyerLib.getInstance(), appsFlyerDevId)
  }

  /** The AppsFlyer processor, among the analytics processors that the application registers. */
  @Provides
  @IntoSet
  fun provideAppsFlyerProcessor(
    @AppsFlyerDevId appsFlyerDevId: String,
    appsFlyerProxy: AppsFlyerProxy,
    eventAttributeProvider: EventAttributeProvider,
    featureFlagChecker: AnalyticsFeatureFlagChecker,
    analyticsLogger: AnalyticsLogger,
  ): AnalyticsProcessor =
    AppsFlyerProcessor(appsFlyerDevId, appsFlyerProxy, eventAttributeProvider, featureFlagChecker, analyticsLogger)
}
