/*
 * Binds CrossplayStatusUseCase to CrossplayStatus, built from the injected remote config.
 */
package com.peltador.games.data.library.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.games.data.library.repositories.crossplay.CrossplayStatus
import com.peltador.games.data.library.repositories.crossplay.CrossplayStatusUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CrossplayModule {

    /**
     * As a singleton, only one CrossplayStatus exists, so only one config update listener is
     * registered and one fetch starts at creation.
     */
    @Provides
    @Singleton
    fun provideCrossplayStatus(firebaseRemoteConfig: FirebaseRemoteConfig): CrossplayStatusUseCase = CrossplayStatus(firebaseRemoteConfig)

}
