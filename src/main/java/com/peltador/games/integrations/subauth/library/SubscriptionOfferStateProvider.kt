package com.peltador.games.integrations.subauth.library

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.SubscriptionOfferState
import com.peltador.games.core.landingpage.adapters.GrowthUIGamesFreeTrialEligibility
import com.peltador.games.data.library.repositories.sale.ReusableSaleTextRepositoryImpl
import com.peltador.games.data.library.repositories.sale.SubscribeText

import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Produces exactly one [SubscriptionOfferState] per invocation.
 *
 * Offers a sale when [ReusableSaleTextRepositoryImpl] provides sale text, otherwise a free trial when the user
 * is eligible, else a regular subscription. Any failure is logged and falls back to the regular subscription.
 */
internal class SubscriptionOfferStateProvider @Inject constructor(
    private val eligibilityChecker: GrowthUIGamesFreeTrialEligibility,
    private val saleTextRepository: ReusableSaleTextRepositoryImpl
) {
    suspend fun resolve(): SubscriptionOfferState = try {
        when (val text = saleTextRepository.subscribeText) {
            is SubscribeText.Sale -> SubscriptionOfferState.Sale(text.overrideText)
            // The free-trial check runs only when there is no sale text, so a sale always wins
            // over a free trial.
            SubscribeText.Default -> {
                if (eligibilityChecker.isEligible()) {
                    SubscriptionOfferState.FreeTrial
                } else {
                    SubscriptionOfferState.Subscribe
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        NYTLogger.d(e)
        SubscriptionOfferState.Subscribe
    }
}
