/*
 * Tests PostFreeMonthDataRepository and PostFreeMonthOfferViewModel on Robolectric. Each test
 * builds a repository over a Store that returns a fixed offer list, with its config parsed from a
 * fallback JSON. fetchPostFreeMonthData then asks the store for the config's SKU and publishes the
 * result to screenDataFlow. The view model test hands that same repository a replayed user flow, a
 * network status backed by a shadowed connectivity manager, an unconfined dispatcher and a
 * PurchaseLauncher. Its two state flows must be collected before the user emits, and the main
 * looper must be idled before each read.
 */
package com.peltador.android.growthui.postfreemonthoffer

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.Subscription
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthConfigRepository
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthDataRepository
import com.peltador.android.internal.common.network.BasicNetworkStatus
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The post free month interstitial offers the configured SKU, at its introductory price when there is one. */
@RunWith(RobolectricTestRunner::class)
class PostFreeMonthOfferTest {

    /**
     * Both prices use the ISO 8601 one-month period P1M. The intro price holds the full price as
     * its third argument, so assertEquals on whole price objects also compares that link.
     */
    private val fullPrice = SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", -1), "$25.00")
    private val introPrice = SubscriptionPrice.IntroPrice(SubscriptionPeriod("P1M", 12), "$4.00", fullPrice)

    /**
     * Returns the same offers whatever SKUs are asked for, and appends each requested list to
     * asked, so a test can check which SKUs were requested and how often. A purchase always ends
     * Cancelled.
     */
    private class Store(private val offers: List<OfferDetails>) : GrowthUISubscription {
        val asked = mutableListOf<List<String>>()
        override suspend fun getOffers(skus: List<String>) = offers.also { asked += skus }
        override suspend fun launchPurchase(activity: AppCompatActivity, offer: OfferDetails) = GrowthUIPurchaseResult.Cancelled
    }

    /**
     * Builds the data repository over the given store. The config repository parses the fallback
     * with a plain Moshi instance, and the fallback's sku matches the SKU every offer here
     * carries.
     */
    private fun repository(store: GrowthUISubscription): PostFreeMonthDataRepository {
        // No remote value is set, so the config comes from the bundled fallback.
        val remoteConfig = RemoteConfigComponent(RuntimeEnvironment.getApplication()).get(RemoteConfigComponent.DEFAULT_NAMESPACE)
        // The title "Keep access" is what the first test reads back, and "sku.aa.monthly" is the
        // SKU the store must be asked for.
        val fallback = """{"title":"Keep access","subtitle":"s","badgeText":"b","sku":"sku.aa.monthly",
            "ctaButtonText":"Subscribe","continueButtonText":"Later","termsText":"t"}"""
        val config = PostFreeMonthConfigRepository(GrowthUIRemoteConfigAdapter(remoteConfig), Moshi.Builder().build(), fallback)
        return PostFreeMonthDataRepository(store, config)
    }

    /**
     * The store lists the full-price offer first. A repository that simply took the first offer
     * would fail this test, because the intro offer must win even though it comes second.
     */
    @Test
    fun theIntroductoryOfferIsPreferredOverTheFullPrice() = runBlocking {
        val intro = OfferDetails(null, introPrice, "sku.aa.monthly")
        val store = Store(listOf(OfferDetails(null, fullPrice, "sku.aa.monthly"), intro))
        val repository = repository(store)

        // The fetch suspends, and runBlocking waits for it, so screenDataFlow is already set when
        // it is read below.
        repository.fetchPostFreeMonthData()

        val data = repository.screenDataFlow.value!!
        // Exactly one store request, carrying exactly the SKU from the config.
        assertEquals(listOf(listOf("sku.aa.monthly")), store.asked)
        assertEquals("Keep access", data.title)
        assertEquals(intro, data.offerDetails)
        assertEquals(introPrice, data.subscriptionPrice)
    }

    @Test
    fun noOfferFromTheStoreShowsNothing() = runBlocking {
        // With an empty offer list, the repository leaves screenDataFlow null rather than
        // publishing a screen without an offer.
        val repository = repository(Store(emptyList()))

        repository.fetchPostFreeMonthData()

        assertNull(repository.screenDataFlow.value)
    }

    @Test
    fun onlineTheStoreOfferIsShownAndAnAllAccessSubscriberIsSentAway() {
        // Gives the active network the internet capability, so BasicNetworkStatus sees the online
        // case this test is named for.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val store = Store(listOf(OfferDetails(null, fullPrice, "sku.aa.monthly")))
        // replay = 1 keeps the latest user for a collector that subscribes later, and gives
        // tryEmit a buffer slot so it does not drop the value.
        val user = MutableSharedFlow<GrowthUIAuthType>(replay = 1)
        val viewModel = PostFreeMonthOfferViewModel(
            repository(store), user, BasicNetworkStatus(connectivity), Dispatchers.Unconfined, PurchaseLauncher(store),
        )
        // The test reads .value from both flows; collecting them in the view model's own scope
        // keeps them subscribed for the whole test.
        viewModel.viewModelScope.launch { viewModel.screenState.collect {} }
        viewModel.viewModelScope.launch { viewModel.shouldExit.collect {} }

        // A user subscribed to Games only is shown the offer and stays on the screen.
        user.tryEmit(GrowthUIAuthType.User("1", listOf(Subscription.Games)))
        // viewModelScope runs on the main dispatcher, which Robolectric maps to the main looper;
        // idling it runs the pending work before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the state is anything other than Data.
        val state = viewModel.screenState.value as PostFreeMonthOfferScreenState.Data
        assertEquals("sku.aa.monthly", state.screenData.offerDetails.sku)
        assertFalse(viewModel.shouldExit.value)

        // The same user gaining AllAccess is enough to flip shouldExit to true.
        user.tryEmit(GrowthUIAuthType.User("1", listOf(Subscription.AllAccess)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.shouldExit.value)
    }
}
