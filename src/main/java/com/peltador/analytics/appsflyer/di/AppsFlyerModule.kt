package com.peltador.analytics.appsflyer.di

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.peltador.analytics.appsflyer.AppsFlyerProcessor
import com.peltador.analytics.appsflyer.AppsFlyerProxy
import com.peltador.analytics.appsflyer.AppsFlyerProxyImpl
import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.analytics.base.EventAttributeProvider
import com.peltador.analytics.base.logger.AnalyticsLogger
import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
class AppsFlyerModule {

  fun createAnalyticsProcessor(
    appsFlyerDevId: String,
    appsFlyerProxy: AppsFlyerProxy,
    eventAttributeProvider: EventAttributeProvider,
    featureFlagChecker: AnalyticsFeatureFlagChecker,
    analyticsLogger: AnalyticsLogger,
  ): AnalyticsProcessor {
    // Takes the same dev id string as the proxy factory below, so processor and proxy use one
    // AppsFlyer account.
    return AppsFlyerProcessor(
      appsFlyerDevId, appsFlyerProxy, eventAttributeProvider, featureFlagChecker, analyticsLogger
    )
  }

  fun createAppsFlyerProxy(
    application: Application,
    appsFlyerDevId: String
  ): AppsFlyerProxy {
    // Wraps the process-wide AppsFlyerLib singleton, so every proxy built here drives the same SDK
    // instance.
    return AppsFlyerProxyImpl(application, AppsFlyerLib.getInstance(), appsFlyerDevId)
  }
}
