/*
 * Hands out one CurrentLocationApi for the whole app, which Retrofit builds from the interface
 * using whatever Retrofit instance the graph supplies.
 */
package com.peltador.games.data.library.di

import com.peltador.games.data.library.networking.api.CurrentLocationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class LocationNetworkModule {

    @Provides
    @Singleton
    fun provideCurrentLocationApi(restAdapter: Retrofit): CurrentLocationApi =
        restAdapter.create(CurrentLocationApi::class.java)
}
