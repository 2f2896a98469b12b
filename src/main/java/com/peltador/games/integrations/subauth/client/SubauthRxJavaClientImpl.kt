/*
 * Adapts a games subauth client built on suspend functions and Flows to an interface that mixes
 * plain calls, suspend calls, Kotlin Flows and RxJava 2 Observables. Most members forward straight
 * to gamesSubauthClient. The one-shot Observables wrap a single suspend call in rxObservable, so
 * they emit one value and then complete. Login is launched in the injected coroutine scope, and
 * its outcome comes back only through the login-state streams. Store purchase results are turned
 * into the interface's PurchaseStatus by mapPurchaseStatus, and advertisingIdProvider is read only
 * when login entitlements are built.
 */
package com.peltador.games.integrations.subauth.client

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.peltador.android.common.AppUser
import com.peltador.android.subauth.core.auth.models.AssistedLoginStatus
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.network.response.TargetingData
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxObservable

/**
 * Holds no mutable state of its own; coroutineScope decides how long the launched login jobs can
 * run.
 */
class SubauthRxJavaClientImpl(
    val gamesSubauthClient: GamesSubauthClient,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val coroutineScope: CoroutineScope
) : SubauthRxJavaClient {

    /**
     * Success and ItemAlreadyOwned both map to SUCCESS, so buying a pack the user already owns
     * reads as a completed purchase; any error not listed here falls to ERROR.
     */
    private fun mapPurchaseStatus(storeFrontPurchaseStatus: StoreFrontPurchaseStatus): PurchaseStatus {
        return when (storeFrontPurchaseStatus) {
            is StoreFrontPurchaseStatus.Success -> PurchaseStatus.SUCCESS
            StoreFrontPurchaseStatus.Error.UserCancelled -> PurchaseStatus.CANCELLED
            StoreFrontPurchaseStatus.Error.ItemAlreadyOwned -> PurchaseStatus.SUCCESS
            is StoreFrontPurchaseStatus.Error.VerifyPurchaseReceiptFailed -> PurchaseStatus.ERROR_VERIFY_PURCHASE
            else -> PurchaseStatus.ERROR
        }
    }

    /**
     * A null regi ID from the client becomes "" here, so regiID() and getRegistrationSource() also
     * never return null and give this same value.
     */
    override val regiId: String
        get() = gamesSubauthClient.regiID().orEmpty()

    override suspend fun regiID(): String = regiId

    override fun isLoggedIn(): Boolean = gamesSubauthClient.isLoggedIn()

    override fun isAdvertisingIdEnabled(): Boolean = gamesSubauthClient.hasActivePurchase()

    override suspend fun isSubscribed(): Boolean = gamesSubauthClient.isSubscribed()

    override fun getRegistrationSource(): String = regiId

    override fun getTargetingData(): TargetingData? = gamesSubauthClient.getTargetingData()

    override suspend fun nytSCookieForRetrofit(): String? = gamesSubauthClient.nytSCookieForRetrofit()

    override suspend fun fetchSubauthState(): AppUser = gamesSubauthClient.refreshSession()

    override suspend fun fetchEntitlements(): Set<String> = gamesSubauthClient.refreshEntitlements()

    /**
     * An empty SKU collection gives null rather than ""; two SKUs a and b give "a, b",
     * joinToString's default separator.
     */
    override suspend fun getSkus(): String? =
        gamesSubauthClient.activeSkus.takeIf { it.isNotEmpty() }?.joinToString()

    override suspend fun checkSkuAccess(sku: String): String? = gamesSubauthClient.getPurchaseToken(sku)

    override fun login(context: Context, isForceLogin: Boolean, regiInterface: RegiInterface) {
        // Returns right away without waiting for the login; the result is seen only through
        // observeLoginState.
        coroutineScope.launch {
            // An exception thrown here goes to the scope's exception handling, not to the caller
            // of login.
            gamesSubauthClient.openLoginFlow(context, isForceLogin, regiInterface)
        }
    }

    override fun observeLoginState(): Flow<Boolean> = gamesSubauthClient.observeLoginState()

    override fun observeLoginStateFlow(): Flow<Boolean> = gamesSubauthClient.observePurchaseState()

    /**
     * Each purchase-state emission is mapped to Unit, so subscribers learn only that the state
     * changed, not its value.
     */
    override fun observePurchases(): Observable<Unit> =
        gamesSubauthClient.observePurchaseState().map { }.asObservable()

    /**
     * The block runs once per subscription, so each subscriber triggers its own restorePurchases
     * call, and an exception it throws reaches the subscriber as onError.
     */
    override fun observeSkuStatus(): Observable<List<String>> =
        rxObservable { send(gamesSubauthClient.restorePurchases()) }

    /**
     * The list is a copy of activeSkus taken at subscription time and is not updated afterwards.
     */
    override fun observePackList(): Observable<List<String>> =
        rxObservable { send(gamesSubauthClient.activeSkus.toList()) }

    override fun observeAllPacks(): Observable<Packs> =
        rxObservable { send(gamesSubauthClient.getPurchaseState()) }

    override fun observeUndownloadedPacks(downloadedPacks: List<String>): Observable<Packs> =
        rxObservable { send(gamesSubauthClient.queryPurchases(downloadedPacks)) }

    /**
     * The packs offered and bought, as the purchase client reads them from the product list the
     * data layer fetches; one value, then complete.
     */
    fun fetchPacks(): Observable<Packs> =
        rxObservable { send(gamesSubauthClient.getPurchaseState()) }

    /**
     * The store's product details of one pack: an empty set when the store does not know it.
     */
    fun observeSkuDetailsForPack(productId: String): Observable<Set<StoreFrontProductDetails>> =
        rxObservable {
            // The cast needs the injected client to be a GamesSubauthClientImpl; with any other
            // client the subscriber receives a ClassCastException through onError instead of a
            // value.
            send((gamesSubauthClient as GamesSubauthClientImpl).subauth.queryProductDetails(listOf(productId)).values.toSet())
        }

    override suspend fun purchaseWithTitle(
        sku: String,
        title: String,
        price: String,
        activity: Activity
    ): PurchaseStatus {
        // Any activity that is not a FragmentActivity reports ERROR without reaching the store.
        if (activity !is FragmentActivity) {
            // ERROR is returned here without going through mapPurchaseStatus.
            return PurchaseStatus.ERROR
        }
        // The store result is mapped only after purchaseSku returns, so this suspends for the
        // whole purchase flow.
        return mapPurchaseStatus(gamesSubauthClient.purchaseSku(activity, sku, title, price))
    }

    override fun onAssistedLoginResult(result: AssistedLoginStatus) {
        // The result is passed on unchanged; any change in login state is seen through
        // observeLoginStateChanges.
        gamesSubauthClient.onAssistedLoginResult(result)
    }

    /**
     * Unlike observeLoginState, which gives only a Boolean, this stream carries the full
     * LoginStatus.
     */
    override fun observeLoginStateChanges(): Flow<LoginStatus> = gamesSubauthClient.observeLoginStatus()

    /**
     * regiId becomes null when the regi ID is empty or not numeric, for example "" or "abc"; "123"
     * gives 123.
     */
    override suspend fun getLoginEntitlements(): LoginEntitlementsData =
        LoginEntitlementsData(
            regiId = regiId.toIntOrNull(),
            nyts = nytSCookieForRetrofit(),
            advertisingId = advertisingIdProvider.getAdvertisingIdString()
        )
}
