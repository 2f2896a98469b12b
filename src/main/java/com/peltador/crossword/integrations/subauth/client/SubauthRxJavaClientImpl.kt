/*
 * Adapts a GamesSubauthClient to the SubauthRxJavaClient interface, with most members forwarding
 * to a single client call. Suspending client results reach RxJava callers through rxObservable
 * blocks that emit one value and then complete. Flow-based login state is either passed through as
 * is or converted with asObservable. Purchase calls check their inputs first, then map the store's
 * outcome onto the interface's smaller PurchaseStatus set through mapPurchaseStatus. The only
 * state held is the wrapped client.
 */
package com.peltador.crossword.integrations.subauth.client

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.common.models.TargetingData
import com.peltador.android.subauth.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.purchase.models.StoreFrontSkuDetail
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.user.models.AssistedLoginStatus
import com.peltador.games.data.library.repositories.packs.Packs
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crossword.integrations.subauth.client.api.GamesSubauthClient
import com.peltador.crossword.integrations.subauth.provider.LoginEntitlementsData

import io.reactivex.Observable

import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxObservable

import okhttp3.Cookie

class SubauthRxJavaClientImpl(
    private val subauthClient: GamesSubauthClient,
) : SubauthRxJavaClient {

    /**
     * Collapses store outcomes into four statuses: an already-owned item counts as SUCCESS, a user
     * cancellation as CANCELLED, a failed receipt check as ERROR_VERIFY_PURCHASE, and every other
     * error as ERROR. Because it is a when expression, it must stay exhaustive, so a new outcome
     * type needs its own branch.
     */
    private fun mapPurchaseStatus(storeFrontPurchaseStatus: StoreFrontPurchaseStatus): SubauthRxJavaClient.PurchaseStatus {
        return when (storeFrontPurchaseStatus) {
            is StoreFrontPurchaseStatus.Success -> SubauthRxJavaClient.PurchaseStatus.SUCCESS
            is StoreFrontPurchaseStatus.Error.ConnectionFailed -> SubauthRxJavaClient.PurchaseStatus.ERROR
            StoreFrontPurchaseStatus.Error.UserCancelled -> SubauthRxJavaClient.PurchaseStatus.CANCELLED
            StoreFrontPurchaseStatus.Error.NoPurchaseResponseFromStore -> SubauthRxJavaClient.PurchaseStatus.ERROR
            StoreFrontPurchaseStatus.Error.SKUNotFound -> SubauthRxJavaClient.PurchaseStatus.ERROR
            StoreFrontPurchaseStatus.Error.ProductNotFound -> SubauthRxJavaClient.PurchaseStatus.ERROR
            StoreFrontPurchaseStatus.Error.ItemAlreadyOwned -> SubauthRxJavaClient.PurchaseStatus.SUCCESS
            is StoreFrontPurchaseStatus.Error.VerifyPurchaseReceiptFailed -> SubauthRxJavaClient.PurchaseStatus.ERROR_VERIFY_PURCHASE
            is StoreFrontPurchaseStatus.Error.Unknown -> SubauthRxJavaClient.PurchaseStatus.ERROR
        }
    }

    override fun observeLoginStateFlow() = subauthClient.observePurchases()

    override fun login(context: Context, isForceLogin: Boolean, regiInterface: RegiInterface) {
        subauthClient.openLoginFlow(context, isForceLogin, regiInterface)
    }

    /**
     * Each access builds a new cold Observable. For each subscription it runs
     * disconnectBillingClient once, emits the result and completes, and any exception thrown
     * arrives as onError.
     */
    override val activeSubSKUs: Observable<List<String>>
        get() = rxObservable {
            send(subauthClient.disconnectBillingClient())
        }

    override fun onAssistedLoginResult(result: AssistedLoginStatus) {
        subauthClient.onAssistedLoginResult(result)
    }

    /**
     * The result is whatever refreshPurchases returns; isSubscribed makes the same call.
     */
    override suspend fun logout(): Boolean {
        return subauthClient.refreshPurchases()
    }

    /**
     * The client call runs again on every subscription, so each subscriber triggers its own sync.
     */
    override fun getAllPacks(downloadedPacks: Collection<String>): Observable<Packs> = rxObservable {
        send(subauthClient.syncDownloadedPacks(downloadedPacks))
    }

    override val activeSubSKUsDetails: Observable<Map<String, StoreFrontSkuDetail>>
        get() = rxObservable {
            send(subauthClient.acknowledgePurchases())
        }

    override suspend fun purchaseSub(
        sku: String?,
        activity: Activity?,
    ): SubauthRxJavaClient.PurchaseStatus {
        // Only a FragmentActivity with a non-null sku can start the flow; any other input is
        // logged and returns ERROR without reaching the client.
        if (activity !is FragmentActivity || sku == null) {
            NYTLogger.y("Unable to purchase subscription! Invalid input: Sku: $sku, activity: $activity")
            return SubauthRxJavaClient.PurchaseStatus.ERROR
        }

        NYTLogger.d("Attempting to purchase subscription for sku: $sku")
        val status = subauthClient.launchSubscriptionFlow(activity, sku)
        return mapPurchaseStatus(status)
    }

    override suspend fun purchasePack(
        sku: String?,
        title: String?,
        price: String?,
        activity: Activity?,
    ): SubauthRxJavaClient.PurchaseStatus {
        // Same precondition as purchaseSub but without logging; title and price may be null and
        // are passed through unchecked.
        if (activity !is FragmentActivity || sku == null) {
            return SubauthRxJavaClient.PurchaseStatus.ERROR
        }
        val status = subauthClient.launchPurchaseFlow(activity, sku, title, price)
        return mapPurchaseStatus(status)
    }

    override fun getTargetingData(): TargetingData = subauthClient.getTargetingData()

    override suspend fun loadUrl(url: String) {
        subauthClient.fetchUrl(url)
    }

    override fun observeLoginState() = subauthClient.observeLoginState()

    override suspend fun refreshEntitlements() {
        subauthClient.refreshEntitlements()
    }

    override fun getEntitlements(): Set<String> {
        return subauthClient.getOwnedSkus()
    }

    override suspend fun checkSkuAccess(sku: String?): String? {
        // A null sku yields null without calling the client.
        return sku?.run { subauthClient.hasPurchased(this) }
    }

    override suspend fun fetchEntitlements(): List<String> {
        return subauthClient.logOut()
    }

    override suspend fun fetchSubscriptionState(): String? {
        return subauthClient.getAccessToken()
    }

    override suspend fun fetchRegistrationState(): Boolean {
        return subauthClient.consumePurchase()
    }

    override suspend fun isSubscribed(): Boolean {
        return subauthClient.refreshPurchases()
    }

    override suspend fun isRegistered(): Boolean {
        return subauthClient.restorePurchases()
    }

    override fun showLogin(activity: FragmentActivity) {
        return subauthClient.showManageSubscriptions(activity)
    }

    override suspend fun getUserToken(): String? {
        return subauthClient.connectBillingClient()
    }

    /**
     * observeLoginState returns a Flow, so this wraps it as an Observable that collects the flow
     * once per subscriber.
     */
    override fun observePurchases() =
        observeLoginState().asObservable()

    /**
     * regiID turns a missing id into an empty string, so a null id and an empty id both count as
     * logged out.
     */
    override suspend fun isLoggedIn(): Boolean = regiID().isNotEmpty()

    /**
     * Fetches the id and the access token separately. regiId is null when the id is empty or not
     * numeric: "" or "abc" gives null, while "42" gives 42. A null token gives a null userToken.
     * Otherwise the token is wrapped in a cookie with a fixed name, a fixed domain and path "/",
     * and passed on in its string form.
     */
    override suspend fun getLoginEntitlementsData(): LoginEntitlementsData {
        return LoginEntitlementsData(
            regiId = regiID().toIntOrNull(),
            userToken = fetchSubscriptionState()?.let {
                Cookie.Builder()
                    .name("NYT-S")
                    .value(it)
                    .domain("publisher.example")
                    .path("/")
                    .build().toString()
            },
        )
    }

    override fun getRegistrationSource(): String {
        // A null id becomes an empty string, so callers never receive null.
        return subauthClient.getSubauthId() ?: ""
    }

    override suspend fun regiID(): String {
        return subauthClient.regiID() ?: ""
    }

    override fun observeStatusFlow() = subauthClient.observeSubscriptions()

    override val packList: Observable<List<String>>
        get() = rxObservable {
            send(subauthClient.getPurchaseHistory())
        }

    /**
     * A null sku gives an empty Observable that completes without emitting and never calls the
     * client.
     */
    override fun getSkuDetailsForPackWithId(sku: String?): Observable<Set<StoreFrontSkuDetail>> {
        if (sku != null) {
            return rxObservable {
                send(subauthClient.getSkuDetails(sku))
            }
        }
        return Observable.empty()
    }

    override val allPacks: Observable<Packs>
        get() = rxObservable {
            send(subauthClient.startPurchaseSync())
        }

    override suspend fun nytSCookieForRetrofit(): Cookie? {
        return subauthClient.nytSCookieForRetrofit()
    }

    /**
     * Returns the same flow as observeLoginState, not the Observable form that observePurchases
     * gives.
     */
    override fun observeLoginStateChanges() = observeLoginState()

}
