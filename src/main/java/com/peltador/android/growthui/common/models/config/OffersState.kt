package com.peltador.android.growthui.common.models.config

import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.collections.toImmutableList

/**
 * The offers of a product: not loaded yet, failed to load, or loaded.
 */
sealed interface OffersState {
    data object NotReady : OffersState

    data object Error : OffersState

    data class Ready(
        val offers: ImmutableList<OfferDetails>,
        val messageType: OffersMessageType,
    ) : OffersState

    companion object {
        /**
         * Offers loaded from the store: a free trial among them asks for the free trial message, an
         * introductory price for the sale message, and plain prices for the usual one.
         */
        fun fromOffers(offers: List<OfferDetails>): OffersState =
            Ready(
                offers.toImmutableList(),
                when {
                    offers.any { it.price is SubscriptionPrice.FreeTrial } -> OffersMessageType.FreeTrialMessage
                    offers.any { it.price is SubscriptionPrice.IntroPrice } -> OffersMessageType.SaleMessage
                    else -> OffersMessageType.BauMessage
                },
            )
    }
}
