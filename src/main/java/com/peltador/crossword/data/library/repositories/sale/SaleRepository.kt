/*
 * Supplies sale banner info, where a null value leads to no banner.
 */
package com.peltador.crossword.data.library.repositories.sale

import com.peltador.games.data.library.repositories.sale.SaleBannerInfo

import kotlinx.coroutines.flow.Flow

interface SaleRepository {

    val bannerInfo: Flow<SaleBannerInfo?>
}
