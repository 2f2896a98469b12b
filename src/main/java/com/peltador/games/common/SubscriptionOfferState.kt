/*
 * Lists the subscription offer variants; only the sale variant carries its own display text.
 */
package com.peltador.games.common

sealed interface SubscriptionOfferState {
    data object Subscribe : SubscriptionOfferState
    data class Sale(val offerText: String) : SubscriptionOfferState
    data object FreeTrial : SubscriptionOfferState
}
