/*
 * Either a banner to show, with its message and button label, or none.
 */
package com.peltador.crossword.data.library.repositories.sale

sealed interface SaleBannerState {
    data class ShowBanner(val message: String, val buttonText: String) : SaleBannerState
    object NoBanner : SaleBannerState
}
