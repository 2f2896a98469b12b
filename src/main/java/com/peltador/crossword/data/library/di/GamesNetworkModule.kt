package com.peltador.crossword.data.library.di

import com.peltador.crossword.base.di.annotation.PublicRestAdapter
import com.peltador.crossword.data.library.networking.api.GameHomeApi
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.networking.api.ProductListNetworkAPI
import com.peltador.crossword.data.library.networking.api.PuzzleItemNetworkAPI
import com.peltador.crossword.data.library.networking.api.PuzzleOracleNetworkApi
import com.peltador.crossword.data.library.networking.api.StreakNetworkAPI
import com.peltador.crossword.data.library.networking.api.legacyrx.PuzzleOracleNetworkApiRx

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Creates the Retrofit service interfaces for game data, all from the public REST adapter.
 */
@Module
@InstallIn(SingletonComponent::class)
class GamesNetworkModule {

    /**
     * Each service is a singleton, so Retrofit builds each proxy once and shares it. Every API
     * here uses the PublicRestAdapter client, so they share its base URL and settings. An API
     * needing another client needs its own qualifier.
     */
    @Provides
    @Singleton
    fun gameService(@PublicRestAdapter restAdapter: Retrofit): GameNetworkAPI =
        restAdapter.create(GameNetworkAPI::class.java)

    @Provides
    @Singleton
    fun provideGameHomeAPI(@PublicRestAdapter restAdapter: Retrofit): GameHomeApi =
        restAdapter.create(GameHomeApi::class.java)

    @Provides
    @Singleton
    fun provideStreakNetworkAPI(@PublicRestAdapter restAdapter: Retrofit): StreakNetworkAPI =
        restAdapter.create(StreakNetworkAPI::class.java)

    /**
     * The Rx and coroutine-style oracle APIs are separate interfaces and separate bindings.
     * Callers pick one by the type they inject.
     */
    @Provides
    @Singleton
    fun providePuzzleOracleNetworkAPIrx(@PublicRestAdapter restAdapter: Retrofit): PuzzleOracleNetworkApiRx =
        restAdapter.create(PuzzleOracleNetworkApiRx::class.java)

    @Provides
    @Singleton
    fun providePuzzleOracleNetworkAPI(@PublicRestAdapter restAdapter: Retrofit): PuzzleOracleNetworkApi =
        restAdapter.create(PuzzleOracleNetworkApi::class.java)

    @Provides
    @Singleton
    fun providePuzzleItemNetworkAPI(@PublicRestAdapter restAdapter: Retrofit): PuzzleItemNetworkAPI =
        restAdapter.create(PuzzleItemNetworkAPI::class.java)

    @Provides
    @Singleton
    fun provideProductListNetworkAPI(@PublicRestAdapter restAdapter: Retrofit): ProductListNetworkAPI =
        restAdapter.create(ProductListNetworkAPI::class.java)
}
