package com.peltador.games.integrations.hybrid.di

import android.app.Application
import com.peltador.android.hybrid.HybridConfig
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.games.integrations.hybrid.AppConfig
import com.peltador.games.integrations.hybrid.ET2MilestoneListener
import com.peltador.games.integrations.hybrid.bridgecommands.reponse.GameDataResponseAdapter
import com.peltador.games.integrations.hybrid.rest.PageService
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler
import com.peltador.games.integrations.hybrid.utils.NetworkStatus
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class HybridModule {

    @Provides
    @Singleton
    fun providesET2MilestoneListener(): ET2MilestoneListener = ET2MilestoneListener()

    /**
     * One publisher for the app, so the auth events a hybrid host publishes reach every game.
     */
    @Provides
    @Singleton
    fun provideAuthEventPublisher(): HybridAuthEventPublisher = HybridAuthEventPublisher()

    @Provides
    fun provideNetworkStatus(app: Application): NetworkStatus = NetworkStatus(app)

    /** One handler for the app, so the email requests of every hybrid game reach its host. */
    @Provides
    @Singleton
    fun provideEmailHandler(): EmailEventHandler = EmailEventHandler()

    @Provides
    fun provideDeviceConfig(hybridDependencies: HybridDependencies): AppConfig =
        AppConfig(hybridDependencies.deviceModel, hybridDependencies.osVersion, hybridDependencies.appVersionName)

    @Provides
    fun provideAppVersionNumber(hybridDependencies: HybridDependencies): AppVersionName =
        AppVersionName(hybridDependencies.appVersionName)

    @Provides
    fun providePageService(retrofit: Retrofit): PageService = retrofit.create(PageService::class.java)

    /** The app's version name as the hybrid pages are told it. */
    data class AppVersionName(val value: String)

    /** The hybrid pages' Moshi; it converts the game data a page answers with. */
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().add(GameDataResponseAdapter()).build()

    @Provides
    fun provideHybridConfigJsonAdapter(moshi: Moshi): JsonAdapter<HybridConfig> = moshi.adapter(HybridConfig::class.java)

    @Provides
    fun provideHybridConfigInstaller(hybridConfigJsonAdapter: JsonAdapter<HybridConfig>): HybridConfigInstaller =
        HybridConfigInstaller(hybridConfigJsonAdapter)
}
