package com.peltador.crossword.integrations.subauth.di

import android.app.Application
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.games.integrations.analytics.AnalyticsManager
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.AppEntitlementsImpl
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn
class EntitlementModule {

    /**
     * Application is passed as contextResources, so the entitlements object holds the application
     * context rather than an activity.
     */
    @Provides
    fun provideAppEntitlements(
        subauthClient: SubauthRxJavaClient,
        networkAPI: GameNetworkAPI,
        databaseDAO: GameDatabaseDao,
        flavor: String,
        application: Application,
        analyticsManager: AnalyticsManager,
        applicationScope: CoroutineScope,
        ioDispatcher: CoroutineDispatcher,
    ): AppEntitlements =
        AppEntitlementsImpl(
            subauthClient = subauthClient,
            networkAPI = networkAPI,
            databaseDAO = databaseDAO,
            flavor = flavor,
            analyticsManager = analyticsManager,
            contextResources = application,
            applicationScope = applicationScope,
            ioDispatcher = ioDispatcher
        )
}
