/*
 * Declares a Hilt module, installed in the singleton component, with one method that builds an
 * AppsFlyer-backed analytics processor. The method takes a dev id, proxy, attribute provider, flag
 * checker and logger, and hands them straight to the processor's constructor.
 */
package com.peltador.analytics.appsflyer.di

import com.peltador.analytics.appsflyer.AppsFlyerProcessor
import com.peltador.analytics.appsflyer.AppsFlyerProxy
import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.analytics.base.logger.AnalyticsLogger
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The processor's part of the module; the proxy is provided by games.integrations.analytics.appsflyer.di.AppsFlyerModule. */
@InstallIn(SingletonComponent::class)
@Module
class AppsFlyerModule {

  /**
   * The result is typed as AnalyticsProcessor, so callers reach it only through that interface's
   * start, track, flag, user status and opt-out calls.
   */
  fun createAnalyticsProcessor(
    appsFlyerDevId: String,
    appsFlyerProxy: AppsFlyerProxy,
    eventAttributeProvider: EventAttributeProvider,
    featureFlagChecker: AnalyticsFeatureFlagChecker,
    analyticsLogger: AnalyticsLogger,
  ): AnalyticsProcessor {
    // Arguments are passed by position, so their order must match the constructor's parameter
    // order.
    return AppsFlyerProcessor(
      appsFlyerDevId, appsFlyerProxy, eventAttributeProvider, featureFlagChecker, analyticsLogger
    )
  }
}
