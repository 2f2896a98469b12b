/*
 * Tests resolveEligibility and OffersState.messageType over small product lists made by the
 * product helper. A list qualifies for the sale message when one loaded offer carries an intro
 * price, even next to a product that is still loading. Full prices alone, or an errored state,
 * give the NotEligible object. A free trial maps to the free-trial message type.
 */
package com.peltador.android.growthui.eligibility

import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersMessageType
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.Product
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The landing page offers a sale only when the store returns a discounted offer. */
class SaleEligibilityTest {

    /**
     * The same full monthly price serves as a plain offer and as the price that the intro and
     * trial prices below are built on.
     */
    private val monthly = SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", -1), "$5.00")

    /**
     * Only the offers state varies between products. The header, the empty list and the StandAlone
     * type are fixed values that the tests never read.
     */
    private fun product(offers: OffersState) =
        Product(null, Header("Subscribe", null, "All games", null), ImmutableList(emptyList()), offersState = offers, type = ProductType.StandAlone)

    @Test
    fun anIntroductoryPriceMakesTheUserEligibleForTheSaleMessage() {
        val intro = OfferDetails("", SubscriptionPrice.IntroPrice(SubscriptionPeriod("P1M", 12), "$2.00", monthly), "sku.intro")
        // The first product is NotReady, so eligibility has to come from the second one, where one
        // intro offer sits beside a full-price offer.
        val products = ImmutableList(listOf(
            product(OffersState.NotReady),
            product(OffersState.fromOffers(listOf(OfferDetails("", monthly, "sku.monthly"), intro))),
        ))

        val result = resolveEligibility(products)

        // The cast throws unless the result is Eligible, which fails the test before messageType
        // is compared.
        assertEquals(OffersMessageType.SaleMessage, (result as EligibilityResult.Eligible).messageType)
    }

    @Test
    fun onlyFullPricesOrNoLoadedOffersAreNotEligible() {
        // Neither an Error state nor a Ready state that holds only a full price, even a labelled
        // one, makes the list eligible.
        val products = ImmutableList(listOf(
            product(OffersState.Error),
            product(OffersState.fromOffers(listOf(OfferDetails("Best Value", monthly, "sku.monthly")))),
        ))

        // assertSame compares by identity, so NotEligible must be a single shared instance.
        assertSame(EligibilityResult.NotEligible, resolveEligibility(products))
    }

    @Test
    fun aFreeTrialAsksForTheFreeTrialMessage() {
        val trial = SubscriptionPrice.FreeTrial(SubscriptionPeriod("P7D", 1), monthly)
        // The cast expects fromOffers to give Ready for a non-empty list. messageType is read from
        // that state directly, without resolveEligibility.
        val state = OffersState.fromOffers(listOf(OfferDetails(null, trial, "sku.trial"))) as OffersState.Ready

        assertEquals(OffersMessageType.FreeTrialMessage, state.messageType)
    }
}
