package com.peltador.android.growthui.common.models.config

/** An offer as a page config names it: the store's offer id and the badge label shown on it. */
data class OfferConfig(
    val label: String?,
    val playStoreOfferId: String,
)
