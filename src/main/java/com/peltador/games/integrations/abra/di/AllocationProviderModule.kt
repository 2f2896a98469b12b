package com.peltador.games.integrations.abra.di

import com.peltador.games.featureflag.FeatureFlagSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class AllocationProviderModule {
    /**
     * Adds Medium to the multibound set of feature flag source priorities.
     */
    @Provides
    @IntoSet
    fun provideAbraFeatureFlagSourcePriority(): FeatureFlagSource.Priority = FeatureFlagSource.Priority.Medium
}
