/*
 * Models three price displays: an original and discounted string pair, a single full price, or
 * free-trial wording.
 */
package com.peltador.crossword.features.postoffer.ui.model

sealed class Price {

    data class DiscountedPrice(
        val original: String,
        val discounted: String
    ) : Price()

    data class FullPrice(val price: String) : Price()

    data class FreeTrialPrice(val offerString: String) : Price()

}
