package com.peltador.crosswordlib.di.module

import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.util.email.SkuProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@Module
@InstallIn
class SkuProviderModule {

    /**
     * Adapts the subauth client to SkuProvider. Each getSkus call goes straight to the client,
     * with no caching.
     */
    @Provides
    fun provideSkuProvider(subauthClient: SubauthRxJavaClient): SkuProvider =
        object : SkuProvider {
            override suspend fun getSkus() = subauthClient.getSkus()
        }
}
