/*
 * Decides whether the games offer is eligible: it loads the games config with a null reference,
 * fetches offer details only when the config lists offers, and resolves eligibility over the
 * products of the resulting landing page config.
 */
package com.peltador.android.growthui.games.eligibility

import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.eligibility.EligibilityChecker
import com.peltador.android.growthui.eligibility.resolveEligibility
import com.peltador.android.growthui.games.landingpage.data.GamesRemoteConfigRepository
import com.peltador.android.growthui.games.landingpage.models.getOfferDetails
import com.peltador.android.growthui.games.landingpage.models.toLandingPageConfig
import com.peltador.games.core.landingpage.adapters.GrowthUISubscriptionAdapter
import timber.log.Timber

class GamesEligibilityChecker(
    private val subscription: GrowthUISubscription,
    private val remoteConfigRepository: GamesRemoteConfigRepository
): EligibilityChecker {

    override suspend fun check(): Boolean {
        // Stays empty when there are no offers, so the products are built without details.
        var offerDetails = emptyMap<String, OfferDetails?>()
        val gameData = remoteConfigRepository.configLoader.loadConfig(null)
        val gameOfferDetails = gameData.getOfferDetails()

        if (gameOfferDetails.isNotEmpty()) {
            // The subscription must be a GrowthUISubscriptionAdapter or this cast throws; offers
            // sharing a sku keep the last one.
            offerDetails = (subscription as GrowthUISubscriptionAdapter).getOffers(gameOfferDetails)
                .associateBy { it.sku }
        }

        Timber.tag("SaleEligibilityManager").d("Offers: $offerDetails")

        return gameData.toLandingPageConfig(offerDetails).products.resolveEligibility()
    }

}
