/*
 * A Hilt module in the singleton component that supplies AppEntitlements by building an
 * AppEntitlementsImpl from injected dependencies. Because the provider is @Singleton, the
 * implementation is built once, on first request, and every consumer shares that instance.
 */
package com.peltador.games.integrations.subauth.di

import android.app.Application
import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.di.annotations.Flavor
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.integrations.analytics.AnalyticsManager
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.AppEntitlementsImpl
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class EntitlementModule {

    @Provides
    @Singleton
    fun provideAppEntitlements(
        subauthClient: SubauthRxJavaClient,
        networkAPI: GameNetworkAPI,
        databaseDAO: GameDatabaseDao,
        @Flavor flavor: String,
        application: Application,
        analyticsManager: AnalyticsManager,
        applicationScope: CoroutineScope,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): AppEntitlements =
        AppEntitlementsImpl(
            subauthClient = subauthClient,
            gameNetworkAPI = networkAPI,
            gameDatabaseDao = databaseDAO,
            flavor = flavor,
            analyticsManager = analyticsManager,
            application = application,
            applicationScope = applicationScope,
            ioDispatcher = ioDispatcher
        )
}
