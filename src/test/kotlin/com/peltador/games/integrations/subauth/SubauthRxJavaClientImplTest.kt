package com.peltador.games.integrations.subauth

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.common.AppUser
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.models.AssistedLoginStatus
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.TargetingData
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseResponse
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.data.library.repositories.packs.Packs
import com.peltador.games.integrations.subauth.SubauthRxJavaClient.PurchaseStatus
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubauthRxJavaClientImplTest {

    /** Answers a purchase with the given store status; the rest is never reached here. */
    private class FakeClient(var status: StoreFrontPurchaseStatus, var regi: String? = null) : GamesSubauthClient {
        /**
         * The sku of the last purchase. It stays null when purchaseSku was never called, which the
         * second test relies on.
         */
        var boughtSku: String? = null
        /**
         * Records the sku, then returns whatever store status the test has set.
         */
        override suspend fun purchaseSku(activity: FragmentActivity, sku: String, title: String?, price: String?) =
            status.also { boughtSku = sku }
        override fun regiID(): String? = regi
        override fun getUserId(): String? = TODO()
        override val userEmail: String? get() = TODO()
        override fun getTargetingData(): TargetingData? = TODO()
        override fun observeUser(): Flow<NYTUser?> = TODO()
        override fun isLoggedIn(): Boolean = TODO()
        override fun isSubscribed(): Boolean = TODO()
        override fun observeLoginState(): Flow<Boolean> = TODO()
        override fun observeLoginStatus(): Flow<LoginStatus> = TODO()
        override suspend fun logout() = TODO()
        override suspend fun refreshSession(): AppUser = TODO()
        override suspend fun nytSCookieForRetrofit(): String? = TODO()
        override suspend fun openLoginFlow(context: Context, isForceLogin: Boolean, regiInterface: RegiInterface?): LoginStatus = TODO()
        override val activeSkus: Set<String> get() = TODO()
        override fun hasActivePurchase(): Boolean = TODO()
        override fun observePurchaseState(): Flow<Boolean> = TODO()
        override suspend fun getEntitlements(): Set<String> = TODO()
        override suspend fun refreshEntitlements(): Set<String> = TODO()
        override suspend fun getPurchaseToken(sku: String): String? = TODO()
        override suspend fun getSubOrderId(): String? = TODO()
        override suspend fun getPurchaseState(): Packs = TODO()
        override suspend fun queryPurchases(downloadedPacks: Collection<String>): Packs = TODO()
        override suspend fun restorePurchases(): List<String> = TODO()
        override fun onAssistedLoginResult(result: AssistedLoginStatus) = TODO()
    }

    /**
     * A successful store purchase for pack1. Only its Success wrapper matters to the mapping
     * checks.
     */
    private val response = StoreFrontPurchaseResponse(
        sku = "pack1", type = 1, receipt = "r", packageName = "p", orderId = "o", currency = "USD",
        purchaseTime = 0L, isAutoRenewing = false, purchaseState = 1, signature = "s",
        isAcknowledged = false, originalJson = "{}",
    )

    /**
     * Starts out answering Success. Each buy replaces the status before purchasing.
     */
    private val fake = FakeClient(StoreFrontPurchaseStatus.Success(response))
    /**
     * With Dispatchers.Unconfined, any coroutine the client launches on this scope starts on the
     * calling thread.
     */
    private val client = SubauthRxJavaClientImpl(
        fake,
        AdvertisingIdProvider(ApplicationProvider.getApplicationContext<Application>()),
        CoroutineScope(Dispatchers.Unconfined),
    )

    /**
     * setup() takes the activity through create, start and resume, so the purchase gets a live
     * FragmentActivity.
     */
    private fun buy(status: StoreFrontPurchaseStatus): PurchaseStatus = runBlocking {
        fake.status = status
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        client.purchaseWithTitle("pack1", "Pack One", "$1.99", activity)
    }

    @Test
    fun buyingAPackReportsTheStoreOutcome() {
        // The mapping is: Success and ItemAlreadyOwned both give SUCCESS; UserCancelled gives
        // CANCELLED; VerifyPurchaseReceiptFailed gives ERROR_VERIFY_PURCHASE; ConnectionFailed
        // gives ERROR.
        assertEquals(PurchaseStatus.SUCCESS, buy(StoreFrontPurchaseStatus.Success(response)))
        // Confirms that the sku passed to purchaseWithTitle is the one that reached the store.
        assertEquals("pack1", fake.boughtSku)
        assertEquals(PurchaseStatus.SUCCESS, buy(StoreFrontPurchaseStatus.Error.ItemAlreadyOwned))
        assertEquals(PurchaseStatus.CANCELLED, buy(StoreFrontPurchaseStatus.Error.UserCancelled))
        assertEquals(PurchaseStatus.ERROR_VERIFY_PURCHASE, buy(StoreFrontPurchaseStatus.Error.VerifyPurchaseReceiptFailed(null)))
        assertEquals(PurchaseStatus.ERROR, buy(StoreFrontPurchaseStatus.Error.ConnectionFailed("offline")))
    }

    @Test
    fun aPurchaseWithoutAFragmentActivityFailsWithoutReachingTheStore() = runBlocking {
        // A plain Activity, not a FragmentActivity. The client answers ERROR, and fake.boughtSku
        // staying null shows that purchaseSku was never called.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        assertEquals(PurchaseStatus.ERROR, client.purchaseWithTitle("pack1", "Pack One", "$1.99", activity))
        assertEquals(null, fake.boughtSku)
    }
}
