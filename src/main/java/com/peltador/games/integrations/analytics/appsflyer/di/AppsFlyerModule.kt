package com.peltador.games.integrations.analytics.appsflyer.di

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.peltador.crossword.Secrets
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProxy
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProxyImpl
import com.peltador.games.integrations.analytics.appsflyer.di.annotation.AppsFlyerDevId
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The AppsFlyer proxy (joined from com.peltador.analytics.appsflyer.di.AppsFlyerModule) and its developer id. */
@Module
@InstallIn(SingletonComponent::class)
class AppsFlyerModule {

  @Provides
  @AppsFlyerDevId
  fun provideAppsFlyerDevId(): String = Secrets.APPSFLYER_DEV_ID.value()

  @Provides
  fun provideAppsFlyerProxy(
    application: Application,
    @AppsFlyerDevId appsFlyerDevId: String
  ): AppsFlyerProxy {
    // Wraps the process-wide AppsFlyerLib singleton, so every proxy built here drives the same SDK
    // instance.
    return AppsFlyerProxyImpl(application, AppsFlyerLib.getInstance(), appsFlyerDevId)
  }
}
