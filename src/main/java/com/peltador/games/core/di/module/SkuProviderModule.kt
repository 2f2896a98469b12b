/*
 * Exposes the subauth client's SKU lookup as a SkuProvider, so code that needs SKUs depends on
 * that one-method interface instead of on the client.
 */
package com.peltador.games.core.di.module

import com.peltador.games.core.util.email.SkuProvider
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SkuProviderModule {

    @Provides
    fun provideSkuProvider(subauthRxJavaClient: SubauthRxJavaClient): SkuProvider =
        object : SkuProvider {
            // Each call goes straight to the client, with no caching here.
            override suspend fun getSkus() = subauthRxJavaClient.getSkus()
        }
}
