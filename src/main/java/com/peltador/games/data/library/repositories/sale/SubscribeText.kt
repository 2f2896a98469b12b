package com.peltador.games.data.library.repositories.sale

/**
 * Text for subscribe button.
 */
sealed interface SubscribeText {
    /**
     * 'Default' button text for when there is no sale.
     */
    data object Default : SubscribeText

    /**
     * Override text for the button when there is a sale.
     *
     * @param overrideText The new text for the button.
     */
    data class Sale(val overrideText: String) : SubscribeText
}
