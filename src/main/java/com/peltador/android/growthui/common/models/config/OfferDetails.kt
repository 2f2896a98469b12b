package com.peltador.android.growthui.common.models.config

/**
 * One store offer: its label (badge text), price, store SKU and, for a discounted offer, the
 * percent off.
 */
data class OfferDetails(
    val label: String?,
    val price: SubscriptionPrice,
    val sku: String,
    val introOfferPercent: Int? = null,
    val isOnSale: Boolean = false,
)
