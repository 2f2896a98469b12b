package com.peltador.games.core.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.peltador.games.base.AppConfig
import com.peltador.games.integrations.hybrid.SendEmail
import com.peltador.games.integrations.hybrid.di.HybridDependencies
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class HybridComponentModule {

    /**
     * One subject for the app: the application subscribes to it, and the hybrid components push
     * their send-email requests through it.
     */
    @Provides
    @Singleton
    fun provideEmailPublishSubject(): PublishSubject<SendEmail> = PublishSubject.create()

    /** The app and device values for the hybrid pages' user agent, from the app's version info. */
    @Provides
    fun provideHybridDependencies(appConfig: AppConfig): HybridDependencies =
        HybridDependencies("Crosswords", appConfig.versionName, appConfig.versionCode.toString(), appConfig.osVersion, appConfig.deviceName)
}
