/*
 * Exposes the friends tab API as a Retrofit service built from the app's shared Retrofit instance.
 */
package com.peltador.games.data.library.di

import com.peltador.games.data.library.networking.api.FriendsTabNetworkAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class FriendsNetworkModule {

    /**
     * Scoped: Retrofit builds the service proxy once, and every injection shares it.
     */
    @Provides
    @Singleton
    fun provideFriendsTabNetworkAPI(restAdapter: Retrofit): FriendsTabNetworkAPI =
        restAdapter.create(FriendsTabNetworkAPI::class.java)
}
