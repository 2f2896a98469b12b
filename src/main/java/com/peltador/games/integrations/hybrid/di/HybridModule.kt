package com.peltador.games.integrations.hybrid.di

import com.peltador.games.integrations.hybrid.ET2MilestoneListener
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class HybridModule {

    @Provides
    @Singleton
    fun providesET2MilestoneListener(): ET2MilestoneListener = ET2MilestoneListener()

    /**
     * One publisher for the app, so the auth events a hybrid host publishes reach every game.
     */
    @Provides
    @Singleton
    fun provideAuthEventPublisher(): HybridAuthEventPublisher = HybridAuthEventPublisher()
}
