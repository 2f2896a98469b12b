/*
 * Runs GamesLandingPageConfigRepository under Robolectric with a Firebase Remote Config instance
 * that has no fetched values, so GamesRemoteConfigRepository reads the fallback JSON passed to it.
 * The Store fake answers offer requests from a fixed list. getConfig emits a flow of page configs,
 * and toList collects all of it, so the flow must complete. The first emission shows the loading
 * state and the last shows the settled state.
 */
package com.peltador.android.growthui.games

import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.ProductType
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageConfigRepository
import com.peltador.android.growthui.games.landingpage.data.GamesRemoteConfigRepository
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The games landing page shows its configured products with the store's prices of their SKUs. */
@RunWith(RobolectricTestRunner::class)
class GamesLandingPageTest {

    /**
     * Its SKU matches yearlyGamesIdentifier in the first test's fallback, while the fallback's All
     * Access SKU has no offer here.
     */
    private val yearly = OfferDetails(null, SubscriptionPrice.FullPrice(SubscriptionPeriod("P1Y", -1), "$50.00"), "games.yearly")

    /**
     * getOffers keeps only the offers whose SKU was requested, so an unknown SKU yields nothing.
     * launchPurchase always reports Cancelled.
     */
    private class Store(private val offers: List<OfferDetails>) : GrowthUISubscription {
        override suspend fun getOffers(skus: List<String>) = offers.filter { it.sku in skus }
        override suspend fun launchPurchase(activity: AppCompatActivity, offer: OfferDetails) = GrowthUIPurchaseResult.Cancelled
    }

    /**
     * Builds a fresh repository for each call, for GamesV2, over the given store and fallback
     * string.
     */
    private fun repository(store: GrowthUISubscription, fallback: String): GamesLandingPageConfigRepository {
        // No remote value is set, so the page comes from the bundled fallback.
        val remoteConfig = RemoteConfigComponent(RuntimeEnvironment.getApplication()).get(RemoteConfigComponent.DEFAULT_NAMESPACE)
        val remote = GamesRemoteConfigRepository(
            DataConfigId.GamesV2, GrowthUIRemoteConfigAdapter(remoteConfig), Moshi.Builder().build(), fallback,
        )
        return GamesLandingPageConfigRepository(remote, store)
    }

    @Test
    fun theTabsOfTheConfigShowTheStoreOffersOfTheirSkus() = runBlocking {
        // The page sits under defaultData. tabOrder lists Games then All Access, which the test
        // expects as StandAlone then AllAccess products.
        val fallback = """{"defaultData":{"gamesHeadline":"Play all","tabOrder":["Games","All Access"],
            "yearlyGamesIdentifier":"games.yearly","yearlyGamesBadge":{"text":"Best Value","isVisible":true},
            "yearlyAdaIdentifier":"aa.yearly","legalTerms":"terms"}}"""

        val configs = repository(Store(listOf(yearly)), fallback).getConfig(null, false).toList()

        // First without offers, then with the store's answer.
        assertEquals(OffersState.NotReady, configs.first().products.first().offers)
        val config = configs.last()
        // With two tabs in the config, the page uses the tabbed games layout.
        assertTrue(config.layoutType is LandingPageLayoutType.GamesTabbed)
        assertEquals(listOf(ProductType.StandAlone, ProductType.AllAccess), config.products.map { it.productType })
        assertEquals("Play all", config.products[0].header.title)
        val games = config.products[0].offers as OffersState.Ready
        // The store returns the yearly offer with a null label. The page shows it labelled with
        // the yearlyGamesBadge text, hence copy(label = "Best Value").
        assertEquals(listOf(yearly.copy(label = "Best Value")), games.offers.toList())
        // The store does not know the All Access SKU.
        assertEquals(OffersState.Error, config.products[1].offers)
        // legalTerms passes from the fallback to the page unchanged.
        assertEquals("terms", config.legalTerms)
    }

    @Test
    fun anUnreadableConfigGivesTheGamesPageAloneWithoutOffers() = runBlocking {
        // "{}" parses but has no defaultData. The repository still emits a page: the games product
        // alone, with no SKU the empty store can answer, so its offers end in Error.
        val config = repository(Store(emptyList()), "{}").getConfig(null, false).toList().last()

        assertEquals(LandingPageLayoutType.GamesStandalone, config.layoutType)
        assertEquals(OffersState.Error, config.products.single().offers)
    }
}
