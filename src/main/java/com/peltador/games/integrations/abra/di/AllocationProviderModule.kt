/*
 * A Hilt singleton module that adds a medium priority to the set of feature-flag source priorities
 * and provides the allocations mapper.
 */
package com.peltador.games.integrations.abra.di

import com.peltador.android.abra.AbraManager
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.integrations.abra.AbraAllocationsMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
class AllocationProviderModule {
    @Provides
    @IntoSet
    fun provideAbraFeatureFlagSourcePriority(): FeatureFlagSource.Priority = FeatureFlagSource.Priority.Medium

    /**
     * This provider is unscoped, so each injection builds a new mapper with a fresh allocation
     * snapshot.
     */
    @Provides
    fun provideAbraAllocationsMapper(abraManager: AbraManager) = AbraAllocationsMapper(abraManager)
}
