package com.peltador.crossword.data.library.di

import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.crossword.data.library.repositories.sale.BannerManagerConfig
import com.peltador.crossword.data.library.repositories.sale.SaleBannerStatusUseCase
import com.peltador.crossword.data.library.repositories.sale.SaleBannerStatusUseCaseImpl
import com.peltador.crossword.data.library.repositories.sale.SaleRepository
import com.peltador.crossword.data.library.repositories.sale.SaleRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

import javax.inject.Singleton

/**
 * Binds the sale repository and the banner status use case as app-wide singletons.
 */
@Module
@InstallIn
class SalesModule {

    @Singleton
    @Provides
    fun provideSalesRepository(
        bannerManagerConfig: BannerManagerConfig
    ): SaleRepository = SaleRepositoryImpl(bannerManagerConfig)

    /**
     * The use case is built on the single repository provided above, so every caller sees the same
     * sale state.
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
