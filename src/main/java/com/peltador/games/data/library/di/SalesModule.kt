/*
 * Supplies the sale banner objects as singletons: a sale repository built from banner config and a
 * time provider, and a banner status use case that pairs that repository with a
 * SubauthDataProvider. Hilt installs it in the singleton component, so each binding is created
 * once per application and shared.
 */
package com.peltador.games.data.library.di

import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.sale.BannerManagerConfig
import com.peltador.games.data.library.repositories.sale.SaleBannerStatusUseCase
import com.peltador.games.data.library.repositories.sale.SaleBannerStatusUseCaseImpl
import com.peltador.games.data.library.repositories.sale.SaleRepository
import com.peltador.games.data.library.repositories.sale.SaleRepositoryImpl
import com.peltador.games.data.library.time.SalesTimeProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SalesModule {

    @Singleton
    @Provides
    fun provideSalesRepository(
        bannerManagerConfig: BannerManagerConfig,
        salesTimeProvider: SalesTimeProvider,
    ): SaleRepository = SaleRepositoryImpl(bannerManagerConfig, salesTimeProvider)

    /**
     * Takes the SaleRepository singleton from provideSalesRepository, so the use case and other
     * consumers read the same repository instance.
     */
    @Singleton
    @Provides
    fun provideSalesUseCase(
        salesRepository: SaleRepository,
        subauthDataProvider: SubauthDataProvider
    ): SaleBannerStatusUseCase = SaleBannerStatusUseCaseImpl(
        salesRepository,
        subauthDataProvider
    )
}
