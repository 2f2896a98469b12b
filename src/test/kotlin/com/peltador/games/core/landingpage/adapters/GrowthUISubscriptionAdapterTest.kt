/*
 * Builds a real Subauth instance on the Robolectric application and wires it through the games
 * Subauth client into the landing page's GrowthUISubscriptionAdapter. Two of the client's inner
 * dependencies are proxies that throw on any call, so the test also shows that the offer lookup
 * and the purchase never touch them. Both calls go through the library client assembled from the
 * Subauth entitlement, purchase, user and user-UI clients.
 */
package com.peltador.games.core.landingpage.adapters

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.SubscriptionPeriod
import com.peltador.android.growthui.common.models.config.SubscriptionPrice
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl
import com.peltador.games.integrations.subauth.client.GamesSubauthSmartLockClientImpl
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.games.integrations.subauth.library.SubauthEntitlementClientImpl
import com.peltador.games.integrations.subauth.library.SubauthPurchaseClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserClientImpl
import com.peltador.games.integrations.subauth.library.SubauthUserUIClientImpl
import com.peltador.subauth.ui.SubauthUserUI
import com.peltador.subauth.ui.userUIManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With no store on the device the landing page gets no offers, and a purchase fails as the store being unavailable. */
@RunWith(RobolectricTestRunner::class)
class GrowthUISubscriptionAdapterTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val subauth = Subauth.Builder().setApplication(app).build()
    private val userUI = SubauthUserUI(subauth.userUIManager())
    /**
     * Each of the four clients shares the one Subauth instance, and the purchase client also gets
     * a NetworkStatus for the application.
     */
    private val library = SubauthClientImpl(
        SubauthEntitlementClientImpl(subauth),
        SubauthPurchaseClientImpl(subauth, NetworkStatus(app)),
        SubauthUserClientImpl(subauth, userUI),
        SubauthUserUIClientImpl(userUI),
    )

    /** The games clients the adapter does not reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    private val adapter = GrowthUISubscriptionAdapter(
        GamesSubauthClientImpl(unused(), unused(), GamesSubauthSmartLockClientImpl(), library, subauth),
    )

    @Test
    fun withoutAStoreThereAreNoOffersAndAPurchaseFailsAsStoreUnavailable() = runBlocking {
        assertEquals(emptyList<OfferDetails>(), adapter.getOffers(listOf("games.yearly")))

        val offer = OfferDetails(null, SubscriptionPrice.FullPrice(SubscriptionPeriod("P1Y", -1), "$50.00"), "games.yearly")
        // The activity is only built, not created, which is all that launchPurchase is handed
        // here.
        val result = adapter.launchPurchase(Robolectric.buildActivity(AppCompatActivity::class.java).get(), offer)

        // The cast fails the test with an exception if the result is not Failed.
        assertEquals(GrowthUIPurchaseResult.FailureReason.StoreUnavailable, (result as GrowthUIPurchaseResult.Failed).reason)
    }
}
