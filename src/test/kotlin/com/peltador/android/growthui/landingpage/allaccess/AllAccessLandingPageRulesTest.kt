/*
 * Tests the All Access model's extension functions, skuList, withOfferPrices, productFor and
 * buildLandingPage, on one AllAccessLandingPageData set around the current time. Offers are passed
 * as plain maps from SKU to OfferDetails, so no store is involved. The fixture holds one expired
 * and one current SKU override and one urgency message in force, so each test can see which entry
 * a function picked.
 */
package com.peltador.android.growthui.landingpage.allaccess

import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessLandingPageData
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessPackageData
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessSkuOverrideData
import com.peltador.android.growthui.landingpage.models.remoteconfig.AllAccessUrgencyMessageData
import com.peltador.android.growthui.landingpage.models.remoteconfig.buildLandingPage
import com.peltador.android.growthui.landingpage.models.remoteconfig.productFor
import com.peltador.android.growthui.landingpage.models.remoteconfig.skuList
import com.peltador.android.growthui.landingpage.models.remoteconfig.withOfferPrices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The All Access page's model mapping: the SKUs of the SKU override in force, their store offers as
 * the product's, the urgency message in force as its header, the page in the layout it is asked for.
 */
class AllAccessLandingPageRulesTest {

    /**
     * Time is in epoch seconds, and every window is an offset from now. The fixture stays valid
     * wherever the tests run, as long as they finish within 100 seconds.
     */
    private val now = System.currentTimeMillis() / 1000
    /**
     * past ended 100 seconds ago. current runs from 100 seconds before now to 100 seconds after.
     */
    private val past = AllAccessSkuOverrideData(now - 200, now - 100, "old.monthly", "old.yearly")
    private val current = AllAccessSkuOverrideData(now - 100, now + 100, "aa.monthly", "aa.yearly")
    /**
     * The icon "unknown" has no match and is dropped by productFor, as the test at 459 shows.
     */
    private val data = AllAccessLandingPageData(
        policyMessages = "Renews until cancelled.",
        allAccessPackage = AllAccessPackageData(listOf(past, current)),
        urgencyMessages = listOf(
            AllAccessUrgencyMessageData(now - 100, now + 100, "Everything we make.", "Cancel anytime.", "Ends soon"),
        ),
        icons = listOf("Wordle", "spelling bee", "unknown"),
    )

    /**
     * A labelless full-price offer, where only the SKU varies.
     */
    private fun offer(sku: String) = OfferDetails(null, SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", -1), "$1"), sku)

    @Test
    fun theSkusAreThoseOfTheOverrideInForceYearlyFirst() {
        // Only the current override's SKUs are listed, yearly first. An expired override or the
        // defaults give an empty list.
        assertEquals(listOf("aa.yearly", "aa.monthly"), data.skuList(false))
        assertEquals(emptyList<String>(), data.copy(allAccessPackage = AllAccessPackageData(listOf(past))).skuList(false))
        assertEquals(emptyList<String>(), AllAccessLandingPageData().skuList(false))
    }

    @Test
    fun theOffersAreTheStoresPricesOfThoseSkus() {
        // When the offers are not loaded, the state is NotReady whatever the map holds.
        assertEquals(OffersState.NotReady, data.withOfferPrices(emptyMap(), isLoaded = false, isSubscribed = false))
        // Loaded offers with no entry for the override's SKUs give Error. Data with no override at
        // all gives Error too.
        assertEquals(OffersState.Error, data.withOfferPrices(mapOf("other" to offer("other")), isLoaded = true, isSubscribed = false))
        assertEquals(OffersState.Error, AllAccessLandingPageData().withOfferPrices(mapOf("x" to offer("x")), true, false))
        // The map lists monthly first and includes a null for an unrelated SKU. Ready still orders
        // the offers as skuList does, yearly then monthly, and tags each one AllAccess.
        val ready = data.withOfferPrices(mapOf("aa.monthly" to offer("aa.monthly"), "aa.yearly" to offer("aa.yearly"), "aa.weekly" to null), true, false)
        ready as OffersState.Ready
        assertEquals(listOf("aa.yearly", "aa.monthly"), ready.offers.map { it.sku })
        assertTrue(ready.offers.all { it.productType == ProductType.AllAccess })
    }

    @Test
    fun theProductShowsTheUrgencyMessageInForce() {
        // The header's title, subtitle and tagline come from the urgency message in force, in the
        // order of its constructor arguments.
        val product = data.productFor(OffersState.NotReady)
        assertEquals("Everything we make.", product.header.title)
        assertEquals("Cancel anytime.", product.header.subtitle)
        assertEquals("Ends soon", product.header.tagline)
        // Recognised icons keep their names as content descriptions, and "unknown" is left out.
        assertEquals(listOf("Wordle", "spelling bee"), product.icons!!.map { it.contentDescription })
        assertEquals(ProductType.AllAccess, product.productType)
        // Without urgency messages the title falls back to "" and the tagline to null.
        val quiet = data.copy(urgencyMessages = null).productFor(OffersState.Error)
        assertEquals("", quiet.header.title)
        assertNull(quiet.header.tagline)
    }

    @Test
    fun thePageHoldsTheSingleProductInTheLayoutAskedFor() {
        // Supplying only the yearly offer is enough for Ready. The footer comes from
        // policyMessages, and isCompact follows useMeteringNarrowLayout.
        val page = data.buildLandingPage(mapOf("aa.yearly" to offer("aa.yearly")), useMeteringNarrowLayout = true,
            allAccessLayoutType = LandingPageLayoutType.AllAccessStandaloneV2)
        assertEquals(LandingPageLayoutType.AllAccessStandaloneV2, page.layoutType)
        assertEquals(1, page.products.size)
        assertTrue(page.products.first().offers is OffersState.Ready)
        assertEquals("Renews until cancelled.", page.footerText)
        assertTrue(page.isNYTProductIncluded)
        assertTrue(page.isCompact)
        // An empty offer map gives NotReady rather than Error, so buildLandingPage treats it as
        // the store not having answered yet.
        val loading = data.buildLandingPage(emptyMap(), false, LandingPageLayoutType.AllAccessStandalone)
        assertEquals(OffersState.NotReady, loading.products.first().offers)
    }
}
