package com.peltador.games.data.library.repositories.sale

/**
 * Holds data to display the banner.
 *
 * @property text Message to display.
 * @property buttonText Text to display for cta button.
 */
data class SaleBannerInfo(val text: String, val buttonText: String)
