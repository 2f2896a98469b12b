package com.peltador.crossword.data.library.repositories.sale

import kotlinx.coroutines.flow.Flow

interface SaleRepository {

    /**
     * Null means there is no sale banner to show.
     */
    val bannerInfo: Flow<SaleBannerInfo?>
}
