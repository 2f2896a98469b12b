package com.peltador.crosswordlib.di.module

import com.peltador.crossword.integrations.et2.provider.SubauthET2DataProvider
import com.peltador.crossword.integrations.subauth.library.api.SubauthClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

@InstallIn
@Module
class GamesET2ProviderModule {

    @Provides
    fun provideSubauthET2DataProvider(
        subauthClient: SubauthClient
    ): SubauthET2DataProvider = object : SubauthET2DataProvider {

        // Every member forwards straight to SubauthClient with nothing cached, so each call
        // reflects the client's state at that moment.
        override fun getEntitlements(): Set<String> = subauthClient.getEntitlements()

        override fun isSubscriber(): Boolean {
            return subauthClient.isSubscriber()
        }

        override fun isMetered(): Boolean {
            return subauthClient.isMetered()
        }

        override fun isSubauthLoggedIn(): Boolean {
            return subauthClient.isLoggedIn()
        }

        override fun getSubauthId(): String? {
            return subauthClient.getSubauthId()
        }

    }

}
