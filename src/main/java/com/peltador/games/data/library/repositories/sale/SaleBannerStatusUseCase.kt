package com.peltador.games.data.library.repositories.sale

import kotlinx.coroutines.flow.Flow

/**
 * Provides sale banner state.
 */
interface SaleBannerStatusUseCase {
    /**
     * Possible sale banner states for the app.
     */
    val saleBannerStatus: Flow<SaleBannerState>
}
