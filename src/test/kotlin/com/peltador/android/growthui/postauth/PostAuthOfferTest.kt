/*
 * Drives PostAuthViewModel with a PostAuthConfigRepository built over a fallback JSON, a Store
 * fake and an auth flow that replays one user. The view model finds its repository in the map
 * under the config id from SavedStateHandle, and that repository asks the store for the configured
 * SKU. A user who already has Games drives the state to Exiting instead. stateFor polls the state
 * flow on the main looper until it reaches Exiting or a Success with loaded offers, or until five
 * seconds pass.
 */
package com.peltador.android.growthui.postauth

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.peltador.android.growthui.common.adapters.GrowthUISubscription
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.Subscription
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.OffersState
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.growthui.common.purchase.PurchaseLauncher
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The post-auth page offers the configured SKU at the store's price, and closes for a user who has access. */
@RunWith(RobolectricTestRunner::class)
class PostAuthOfferTest {

    /**
     * Its SKU matches the fallback's productIdentifier.
     */
    private val offer = OfferDetails(null, SubscriptionPrice.FullPrice(SubscriptionPeriod("P1M", -1), "$5.00"), "sku.games.monthly")

    private class Store(private val offers: List<OfferDetails>) : GrowthUISubscription {
        // asked logs every SKU list requested, in order, so a test can check both what was asked
        // and how often.
        val asked = mutableListOf<List<String>>()
        // Returns all offers whatever SKUs are asked, so the SKU check rests on asked rather than
        // on filtering.
        override suspend fun getOffers(skus: List<String>) = offers.also { asked += skus }
        override suspend fun launchPurchase(activity: AppCompatActivity, offer: OfferDetails) = GrowthUIPurchaseResult.Cancelled
    }

    /** The page's state once the store has answered, for [user]. */
    private fun stateFor(user: GrowthUIAuthType.User, store: Store): PostAuthUIState {
        // No remote value is set, so the config comes from the bundled fallback.
        val remoteConfig = RemoteConfigComponent(RuntimeEnvironment.getApplication()).get(RemoteConfigComponent.DEFAULT_NAMESPACE)
        // productIdentifier is the SKU requested from the store. loginNavigationTitle shows up as
        // headerData.accountStatus, as 683 checks.
        val fallback = """{"loginNavigationTitle":"Logged in","productIdentifier":"sku.games.monthly","cardSubscribeButtonText":"Subscribe"}"""
        val repository = PostAuthConfigRepository(
            DataConfigId.GamesPostLoginV2, fallback, store, GrowthUIRemoteConfigAdapter(remoteConfig), Moshi.Builder().build(), false,
        )
        // With replay = 1, the tryEmit call buffers the user before the view model subscribes.
        // Without replay, that emission would be dropped because no collector exists yet.
        val viewModel = PostAuthViewModel(
            SavedStateHandle(mapOf(PostAuthActivity.CONFIG_ID to DataConfigId.GamesPostLoginV2)),
            MutableSharedFlow<GrowthUIAuthType>(replay = 1).apply { tryEmit(user) },
            mapOf(DataConfigId.GamesPostLoginV2 to repository),
            PurchaseLauncher(store),
        )
        // Collects uiState in the view model's own scope, so upstream work that needs a subscriber
        // runs while the loop reads .value.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            // viewModelScope runs on the main dispatcher, so its coroutines advance only when the
            // main looper is idled here.
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            // A Success that is still NotReady is the loading state, so polling continues past it.
            if (state is PostAuthUIState.Exiting ||
                (state is PostAuthUIState.Success && state.purchaseData.offersState != OffersState.NotReady)
            ) return state
            Thread.sleep(10)
        }
        // If the deadline passes, the current state is returned as is, and the caller's cast or
        // assertion reports the mismatch.
        return viewModel.uiState.value
    }

    @Test
    fun aUserWithoutGamesIsOfferedTheConfiguredSku() {
        val store = Store(listOf(offer))

        // A user with no subscriptions. The cast fails unless the page reached Success.
        val state = stateFor(GrowthUIAuthType.User("1", emptyList()), store) as PostAuthUIState.Success

        // Exactly one request, for the configured SKU alone.
        assertEquals(listOf(listOf("sku.games.monthly")), store.asked)
        assertEquals("Logged in", state.config.headerData.accountStatus)
        assertEquals(listOf(offer), (state.purchaseData.offersState as OffersState.Ready).offers)
    }

    @Test
    fun aGamesSubscriberIsNotOfferedAnything() {
        // A Games subscriber has access already, so the state must become Exiting, whatever the
        // store offers.
        val state = stateFor(GrowthUIAuthType.User("1", listOf(Subscription.Games)), Store(listOf(offer)))

        assertEquals(PostAuthUIState.Exiting, state)
    }
}
