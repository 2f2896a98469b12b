package com.peltador.games.data.library.repositories.sale

import kotlinx.coroutines.flow.Flow

/**
 * Marketing/Sale repository interface.
 */
interface SaleRepository {
    /**
     * Returns the currently active sale banner, if there is one.
     */
    val observeBannerInfo: Flow<SaleBannerInfo?>
}
