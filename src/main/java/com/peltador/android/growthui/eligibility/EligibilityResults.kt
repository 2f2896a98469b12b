/*
 * Reduces a list of products to one eligibility result by finding the first product whose ready
 * offers include a price that is not full price.
 */
package com.peltador.android.growthui.eligibility

import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.models.config.Product

fun resolveEligibility(products: ImmutableList<Product>): EligibilityResult {
    // Any offers state other than Ready is dropped, so only products whose offers are ready can
    // make the user eligible.
    val readyStates = products
        .map { it.offersState }
        .filterIsInstance<OffersState.Ready>()
    // First match wins: if two products qualify, the first one's messageType is returned.
    val eligibleReadyState = readyStates.firstOrNull { ready ->
        val offers = ready.offers
        // A product qualifies only if at least one offer is priced other than FullPrice; empty or
        // all-FullPrice offer lists do not.
        !offers.isEmpty() && offers.any {
            it.price !is SubscriptionPrice.FullPrice
        }
    }
    return if (eligibleReadyState != null) {
        EligibilityResult.Eligible(eligibleReadyState.messageType)
    } else {
        EligibilityResult.NotEligible
    }
}
