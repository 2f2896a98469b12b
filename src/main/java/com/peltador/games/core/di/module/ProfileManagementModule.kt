/*
 * Supplies the profile management facade app-wide, built on the Subauth core client.
 */
package com.peltador.games.core.di.module

import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.games.core.profilemanagement.ProfileManagementFacadeImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * An interface module cannot hold a concrete Provides method itself, so it lives in the companion
 * object below.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface ProfileManagementModule {

    /**
     * Unscoped, so each injection builds a new facade over the same injected client.
     */
    companion object {
        /**
         * The profile management library reaches the signed-in user through the Subauth core
         * client.
         */
        @Provides
        fun provideProfileManagementFacade(subauthCoreClientAPI: SubauthCoreClientAPI): ProfileManagementFacadeImpl =
            ProfileManagementFacadeImpl(subauthCoreClientAPI)
    }
}
