package com.peltador.android.growthui.common.models.config

/**
 * The price of one offer: the plain price, an introductory price followed by the full price, or a
 * free trial followed by the full price (optionally with an introductory price between).
 */
sealed interface SubscriptionPrice {
    val period: SubscriptionPeriod

    data class FullPrice(
        override val period: SubscriptionPeriod,
        val price: String,
    ) : SubscriptionPrice

    data class IntroPrice(
        override val period: SubscriptionPeriod,
        val price: String,
        val fullPrice: FullPrice,
    ) : SubscriptionPrice

    data class FreeTrial(
        override val period: SubscriptionPeriod,
        val fullPrice: FullPrice,
        val introPrice: IntroPrice? = null,
    ) : SubscriptionPrice
}
