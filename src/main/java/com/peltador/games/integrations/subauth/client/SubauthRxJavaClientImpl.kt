package com.peltador.games.integrations.subauth.client

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.core.purchase.models.productdetails.StoreFrontProductDetails
import com.peltador.games.data.library.agentid.AdvertisingIdProvider
import com.peltador.games.data.library.repositories.packs.Packs
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.SubauthRxJavaClient.PurchaseStatus
import com.peltador.games.integrations.subauth.client.api.GamesSubauthClient
import com.peltador.games.integrations.subauth.provider.LoginEntitlementsData
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable

/**
 * Adapts the coroutine-based Subauth clients to RxJava; each Observable built with rxObservable
 * emits one value and then completes.
 */
class SubauthRxJavaClientImpl(
    private val gamesSubauthClient: GamesSubauthClient,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val coroutineScope: CoroutineScope
) : SubauthRxJavaClient {
    /**
     * A missing regi ID becomes an empty string, so callers never receive null.
     */
    override fun getRegiId() = gamesSubauthClient.userClient.regiID().orEmpty()

    override suspend fun fetchSubauthState() = gamesSubauthClient.userClient.refreshSession()

    override fun allPacks(): Observable<Packs> =
        rxObservable { send(gamesSubauthClient.purchaseClient.getPurchaseState()) }

    override fun getAllPacks(downloadedPacks: List<String>): Observable<Packs> =
        rxObservable { send(gamesSubauthClient.purchaseClient.queryPurchases(downloadedPacks)) }

    override suspend fun getLoginEntitlementsData(): LoginEntitlementsData =
        LoginEntitlementsData(
            userId = getRegiId().toIntOrNull(),
            email = gamesSubauthClient.userClient.fetchUser(),
            advertisingId = advertisingIdProvider.getAdvertisingIdString()
        )

    override fun packList(): Observable<List<String>> =
        rxObservable { send(gamesSubauthClient.purchaseClient.restorePurchases()) }

    override fun getSkuDetailsForPackWithId(sku: String?): Observable<Set<StoreFrontProductDetails>> {
        // Without a sku there is nothing to look up, so nothing is emitted.
        return if (sku == null) {
            Observable.empty()
        } else {
            rxObservable { send(gamesSubauthClient.purchaseClient.purchaseSku(sku)) }
        }
    }

    override fun isLoggedIn(): Boolean = gamesSubauthClient.userClient.isLoggedIn()

    /**
     * Advertising ID is reported enabled only while the user holds an active purchase.
     */
    override fun isAdvertisingIdEnabled(): Boolean = gamesSubauthClient.purchaseClient.hasActivePurchase()

    override fun login(isForceLogin: Boolean, context: Context) {
        // Returns right away without waiting for registration; the result is seen only through
        // observeLoginState.
        coroutineScope.launch {
            gamesSubauthClient.userClient.registerUser(
                context = context,
                forceReauth = isForceLogin,
                regiInterface = RegiInterface.GamesRegiDefault
            )
        }
    }

    override fun observeLoginState() = gamesSubauthClient.userClient.observeUser()

    override suspend fun purchasePack(sku: String?, isoCurrencyCode: String?, token: String?, activity: Activity?): PurchaseStatus {
        // Any activity that is not a FragmentActivity, or a null sku, reports ERROR without
        // contacting the purchase client.
        return if (activity is FragmentActivity && sku != null) {
            when (gamesSubauthClient.purchaseClient.linkNytAccount(activity, sku, isoCurrencyCode, token)) {
                is StoreFrontPurchaseStatus.Success -> PurchaseStatus.SUCCESS
                // UserCancelled is matched by equality, not by type, so only that single object
                // maps to CANCELLED.
                StoreFrontPurchaseStatus.Error.UserCancelled -> PurchaseStatus.CANCELLED
                // An item the user already owns counts as a successful purchase.
                StoreFrontPurchaseStatus.Error.ItemAlreadyOwned -> PurchaseStatus.SUCCESS
                is StoreFrontPurchaseStatus.Error.VerifyPurchaseReceiptFailed -> PurchaseStatus.ERROR_VERIFY_PURCHASE
                else -> PurchaseStatus.ERROR
            }
        } else {
            PurchaseStatus.ERROR
        }
    }
}
