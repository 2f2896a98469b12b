/*
 * Exposes a stream of sale banner states for observers to collect.
 */
package com.peltador.crossword.data.library.repositories.sale

import kotlinx.coroutines.flow.Flow

interface SaleBannerStatusUseCase {
    val saleBannerStatus: Flow<SaleBannerState>
}
