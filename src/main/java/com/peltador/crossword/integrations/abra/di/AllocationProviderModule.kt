/*
 * Adds Hilt bindings to the singleton component: a Medium feature-flag priority contributed to the
 * multibound set, and one shared EmbraceAbraAllocationsMapper built from the injected AbraManager.
 */
package com.peltador.crossword.integrations.abra.di

import com.peltador.android.abra.AbraManager
import com.peltador.crossword.integrations.abra.EmbraceAbraAllocationsMapper
import com.peltador.games.featureflag.FeatureFlagSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class AllocationProviderModule {
    @Provides
    @IntoSet
    fun providePriority() = FeatureFlagSource.Priority.Medium

    @Singleton
    @Provides
    internal fun provideAbraAllocationsMapper(abraManager: AbraManager) =
        EmbraceAbraAllocationsMapper(abraManager)
}
