package com.peltador.android.growthui.common.models.config

/**
 * One store offer: its label (badge text), price, store SKU, for a discounted offer the percent
 * off, and the type of product it buys (null where the page does not say).
 */
data class OfferDetails(
    val label: String?,
    val price: SubscriptionPrice,
    val sku: String,
    val introOfferPercent: Int? = null,
    val isOnSale: Boolean = false,
    val productType: ProductType? = null,
)
