/*
 * Bundles a product's Price with its subscription period text; both properties are read-only.
 */
package com.peltador.crossword.features.postoffer.ui.model

data class SubscriptionProductInfo(
    val price: Price,
    val subscriptionPeriod: String,
)
