package com.peltador.games.core.di.module

import com.peltador.games.integrations.et2.provider.SubauthET2DataProvider
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
class GamesET2ProviderModule {

    /**
     * Hands the ET2 user generator the subauth client it reads the user's state from.
     */
    @Provides
    fun provideSubauthET2DataProvider(
        subauthClient: SubauthClient
    ): SubauthET2DataProvider = object : SubauthET2DataProvider {
        override fun provide(): SubauthClient = subauthClient
    }
}
