/*
 * Turns the injected Retrofit instance into nine network API clients, covering game, home, streak,
 * puzzle oracle, product list, bonus content, games state, headline card messaging and crossword
 * V8. It also republishes the endpoint string under the CrosswordAssetsBaseUrl qualifier. The
 * Retrofit instance and the String endpoint are only consumed here; this module adds no base URL
 * or client settings of its own.
 */
package com.peltador.games.data.library.di

import com.peltador.games.data.library.di.annotations.CrosswordAssetsBaseUrl
import com.peltador.games.data.library.networking.api.BonusContentApi
import com.peltador.games.data.library.networking.api.CrosswordV8NetworkApi
import com.peltador.games.data.library.networking.api.GameHomeApi
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.api.GamesStateApi
import com.peltador.games.data.library.networking.api.HeadlineCardMessagingApi
import com.peltador.games.data.library.networking.api.ProductListNetworkAPI
import com.peltador.games.data.library.networking.api.PuzzleOracleNetworkApi
import com.peltador.games.data.library.networking.api.StreakNetworkAPI

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * provideCrosswordAssetsBaseUrl depends on an unqualified String binding, so it returns whatever
 * value that binding holds. It is not Singleton-scoped, which costs nothing because it only passes
 * the value through. Replacing the injected Retrofit changes the base URL and converters for all
 * nine APIs at once.
 */
@Module
@InstallIn(SingletonComponent::class)
class GamesNetworkModule {

    /**
     * Each service is a singleton, so Retrofit builds each proxy once and shares it. Every API
     * here uses the public REST adapter, so they share its base URL and settings.
     */
    @Provides
    @Singleton
    fun gameService(restAdapter: Retrofit): GameNetworkAPI =
        restAdapter.create(GameNetworkAPI::class.java)

    @Provides
    @Singleton
    fun provideGameHomeAPI(restAdapter: Retrofit): GameHomeApi =
        restAdapter.create(GameHomeApi::class.java)

    @Provides
    @Singleton
    fun provideStreakNetworkAPI(restAdapter: Retrofit): StreakNetworkAPI =
        restAdapter.create(StreakNetworkAPI::class.java)

    @Provides
    @Singleton
    fun providePuzzleOracleNetworkAPI(restAdapter: Retrofit): PuzzleOracleNetworkApi =
        restAdapter.create(PuzzleOracleNetworkApi::class.java)

    @Provides
    @Singleton
    fun provideProductListNetworkAPI(restAdapter: Retrofit): ProductListNetworkAPI =
        restAdapter.create(ProductListNetworkAPI::class.java)

    @Provides
    @Singleton
    fun provideBonusContentApi(restAdapter: Retrofit): BonusContentApi =
        restAdapter.create(BonusContentApi::class.java)

    @Provides
    @Singleton
    fun provideGamesStateAPI(restAdapter: Retrofit): GamesStateApi =
        restAdapter.create(GamesStateApi::class.java)

    @Provides
    @Singleton
    fun provideHeadlineCardMessagingApi(restAdapter: Retrofit): HeadlineCardMessagingApi =
        restAdapter.create(HeadlineCardMessagingApi::class.java)

    /**
     * internal limits calling this function by hand to the same Kotlin module; Dagger's generated
     * factory is compiled alongside it and still uses it for injection.
     */
    @Provides
    @Singleton
    internal fun provideCrosswordV8NetworkApi(restAdapter: Retrofit): CrosswordV8NetworkApi =
        restAdapter.create(CrosswordV8NetworkApi::class.java)

    /**
     * Crossword assets are served from the public REST endpoint.
     */
    @Provides
    @CrosswordAssetsBaseUrl
    fun provideCrosswordAssetsBaseUrl(endpoint: String): String = endpoint
}
