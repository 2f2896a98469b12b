package com.peltador.games.core.di.module

import com.peltador.games.data.library.time.SalesTimeProvider
import com.peltador.games.integrations.hybrid.time.HybridDateOverride
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import unnamed.HybridSalesDateOverride

/**
 * The date override that the hybrid games read the sales time through.
 */
@Module
@InstallIn(SingletonComponent::class)
object HybridDateOverrideModule {

    @Provides
    fun provideHybridDateOverride(salesTimeProvider: SalesTimeProvider): HybridDateOverride =
        HybridSalesDateOverride(salesTimeProvider)
}
