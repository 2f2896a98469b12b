package com.peltador.games.features.collection

/**
 * Forwards a fixed route unchanged to the CTA intent stream.
 */
class OnCtaClickCoroutine(
    private val model: CollectionViewModel,
    private val route: String,
) {
    suspend operator fun invoke() {
        model.ctaIntents.emit(route)
    }
}
