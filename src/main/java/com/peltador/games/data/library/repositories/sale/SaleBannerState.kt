package com.peltador.games.data.library.repositories.sale

/**
 * State for the sale banner.
 */
sealed interface SaleBannerState {
    /**
     * Emitted for subscribers, when no message is active, and when reading the banner config
     * fails.
     */
    object NoBanner : SaleBannerState

    /**
     * Data for the banner.
     *
     * @property message Message shown in the banner.
     * @property buttonText Text for the banner button.
     */
    data class ShowBanner(val message: String, val buttonText: String) : SaleBannerState
}
