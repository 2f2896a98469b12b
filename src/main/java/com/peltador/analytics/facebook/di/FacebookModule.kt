/*
 * Hilt bindings in the singleton component that create the Facebook event logger, wrap it in
 * FacebookProxyImpl and expose a FacebookProcessor as the AnalyticsProcessor. The chain runs from
 * AppEventsLogger to FacebookProxy to AnalyticsProcessor, and each provider takes the previous
 * provider's result as a parameter.
 */
package com.peltador.analytics.facebook.di

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.analytics.base.logger.AnalyticsLogger
import com.peltador.analytics.facebook.FacebookProcessor
import com.peltador.analytics.facebook.FacebookProxy
import com.peltador.analytics.facebook.FacebookProxyImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FacebookModule {

    @Provides
    fun provideAppEventsLogger(application: Application): AppEventsLogger {
        // The SDK is initialised before the logger is created from the same application.
        FacebookSdk.sdkInitialize(application)
        return AppEventsLogger.newLogger(application)
    }

    @Provides
    fun provideAnalyticsProcessor(
        facebookProxy: FacebookProxy,
        logger: AnalyticsLogger
    ): AnalyticsProcessor {
        return FacebookProcessor(facebookProxy, logger)
    }

    @Provides
    fun provideFacebookProxy(
        appEventsLogger: AppEventsLogger,
    ): FacebookProxy {
        return FacebookProxyImpl(appEventsLogger)
    }

}
