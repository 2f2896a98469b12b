package com.peltador.games.integrations.subauth.library

import com.peltador.android.internal.common.coroutines.IoDispatcher
import javax.inject.Inject

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.purchase.analytics.SubauthPurchaseAnalyticsEvent
import com.peltador.android.subauth.purchase.models.LinkNYTAccountToPurchaseStatus
import com.peltador.android.subauth.purchase.models.LinkNYTAccountToPurchaseStatus.LinkToNYTFailed
import com.peltador.android.subauth.purchase.models.LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess
import com.peltador.android.subauth.purchase.models.LinkNYTAccountToPurchaseStatus.NoCurrentUser
import com.peltador.android.subauth.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.android.subauth.purchase.models.StoreFrontPurchaseResponse
import com.peltador.android.subauth.purchase.models.StoreFrontPurchaseStatus
import com.peltador.android.subauth.purchase.models.StoreFrontSkuDetailsStatus
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.integrations.subauth.di.SubauthHolder
import com.peltador.games.integrations.subauth.library.api.SubauthPurchaseClient
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient
import com.peltador.games.integrations.subauth.utils.ProductDetailSupportedTracker
import com.peltador.games.integrations.subauth.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SubauthPurchaseClientImpl @Inject constructor(
    private val subauthHolder: SubauthHolder,
    private val subauthUserClient: SubauthUserClient,
    private val networkStatus: NetworkStatus,
    private val purchaseAnalyticsEventFlow: MutableSharedFlow<SubauthPurchaseAnalyticsEvent>,
    private val productDetailSupportedTracker: ProductDetailSupportedTracker,
    applicationScope: CoroutineScope,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : SubauthPurchaseClient {

    /**
     * Holds the purchaseType from the most recent connected purchaseSku call and is null until one
     * happens. It is overwritten on each call and set before the store purchase runs, so it stays
     * set even if that purchase fails.
     */
    private var purchaseType: String? = null

    init {
        // The catch sits after onEach, so a failure in either the source or the re-emit is logged
        // and collection then stops for the life of the scope. It is not restarted.
        subauthHolder.purchase.observePurchaseAnalyticsEvents()
            .flowOn(ioDispatcher)
            .onEach { purchaseAnalyticsEventFlow.emit(it) }
            .catch { NYTLogger.error(it, "Unable to get purchase analytics flow") }
            .launchIn(applicationScope)

        // Every emission of the user state refreshes purchases, so logging in or out re-reads what
        // the store holds for the new state.
        subauthUserClient.observeUserState()
            .onEach { subauthHolder.purchase.refreshPurchases() }
            .launchIn(applicationScope)

        // The refresh comes first so the product detail check runs after purchases have been
        // loaded once, even if no user state has been emitted yet.
        applicationScope.launch {
            subauthHolder.purchase.refreshPurchases()

            productDetailSupportedTracker.trackProductDetailAvailability(this@SubauthPurchaseClientImpl)
        }
    }

    /**
     * Called to prompt the purchase flow for [sku]
     * @param activity the activity used to start the purchase flow
     * @param sku the sku to purchase
     * @param skuType the type of the sku
     * @param campaignCode the target campaignCode
     * @param regiInterface the reAuth interface
     * @param referer the referer associated with the purchase
     * @param purchaseType purchase type
     *
     * @return [StoreFrontPurchaseStatus] containing the status of the purchase
     */
    override suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        skuType: Int,
        campaignCode: String,
        regiInterface: RegiInterface,
        referer: String,
        purchaseType: String,
    ): StoreFrontPurchaseStatus {
        // Attempt to purchase
        if (networkStatus.isConnected()) {
            this.purchaseType = purchaseType
            val purchaseStatus = subauthHolder.purchase.purchaseSku(
                activity,
                sku,
                skuType,
                campaignCode,
            )

            // The link outcome is only logged here. Any later re-link is left to checkForceLink.
            if (purchaseStatus is StoreFrontPurchaseStatus.Success) {

                when (purchaseStatus.linkNYTAccountToPurchaseStatus) {
                    is LinkToNYTSuccess -> NYTLogger.d("Link to NYT Success")
                    is NoCurrentUser -> NYTLogger.d("No current user. Will need force login to link")
                    is LinkToNYTFailed -> NYTLogger.d("Link to NYT failed. Will attempt again.")
                    else -> NYTLogger.d(
                        "Second purchase linking attempt has failed. " +
                            "Do nothing. " +
                            "We will re-attempt linking on app restart.",
                    )
                }
            }
            return purchaseStatus
        } else {
            // With no connection the store is never called. The user sees a toast, and the caller
            // gets a ConnectionFailed error instead of an exception.
            Toast.makeText(
                activity.baseContext,
                R.string.no_network_connection,
                Toast.LENGTH_LONG,
            )
                .show()
            return StoreFrontPurchaseStatus.Error.ConnectionFailed("Internet not connected")
        }
    }

    override fun observePurchases(): Flow<StoreFrontGetPurchasesStatus> =
        subauthHolder.purchase.observePurchases()

    /**
     * Returns the stored purchaseType unchanged. It is null if purchaseSku has never run with a
     * network connection.
     */
    override fun getPurchaseCountry(): String? {
        return purchaseType
    }

    /**
     * Several stored purchases of the same SKU yield one entry.
     */
    override suspend fun getStoredPurchaseSkus(): Set<String> = subauthHolder
        .purchase
        .getStoredPurchases()
        .map { it.sku }
        .toSet()

    override suspend fun checkForceLink(activity: FragmentActivity) {
        // Only the first element of the last link result is read. A null first element means no
        // link was attempted, so nothing is done.
        subauthHolder.purchase.getLastLinkResult().first?.let { status ->
            if (status == LinkToNYTSuccess) {
                NYTLogger.d("Last link was a success. No need to re-link.")
            } else {
                NYTLogger.d("Last link was not success ($status). Re-attempting link.")
                // A null result means there is no current user, so login is needed first
                executeForceLoginAndLink(activity, subauthUserClient.logOut() == null)
            }
        } ?: NYTLogger.d("No Previous Link Attempt. Do nothing.")
    }

    override suspend fun isProductDetailsSupported(): Result<Boolean> =
        subauthHolder.purchase.isProductDetailsSupported()

    /**
     * Function to fetch sku details
     * @param skus SKUs which the details are to be queried
     * @param type the sku type
     * @return [StoreFrontSkuDetailsStatus] with the details of the SKU or the error message
     * */
    override suspend fun getSkuDetails(skus: Iterable<String>, type: Int): StoreFrontSkuDetailsStatus {
        // Duplicate SKUs are collapsed before the query. For example, ["a", "a", "b"] is sent as
        // {"a", "b"}.
        val skuDetailsStatus = subauthHolder.purchase.getSkuDetails(skus.toSet(), type)

        if (skuDetailsStatus is StoreFrontSkuDetailsStatus.Error) {
            // The error is logged with the SKUs as the caller passed them, including any
            // duplicates, and is still returned to the caller.
            NYTLogger.e("Failed to pull SKU Details for skus: $skus. Error: $skuDetailsStatus")
        }

        return skuDetailsStatus
    }

    override suspend fun acknowledgePurchases(): Pair<LinkNYTAccountToPurchaseStatus?, *> {
        return subauthHolder.purchase.getLastLinkResult()
    }

    /**
     * Returns the first purchase, in store order, whose SKU is in gamesSkus. It returns null when
     * none matches or when the fetch does not succeed.
     */
    override suspend fun getPurchaseResponse(gamesSkus: List<String>): StoreFrontPurchaseResponse? =
        when (val result = subauthHolder.purchase.getPurchases()) {
            is StoreFrontGetPurchasesStatus.Success -> result.purchases
                .find { gamesSkus.contains(it.sku) }
            else -> {
                NYTLogger.warn("Unable to get Purchases from Google Play")
                null
            }
        }


    override suspend fun linkNYTAccountToPurchase(
        context: Context,
        sku: String,
        regiInterface: RegiInterface,
        referer: String
    ): LinkNYTAccountToPurchaseStatus = if (subauthUserClient.fetchUserProfile()) {
            // user is already logged in
            subauthHolder.purchase.linkNYTAccountToPurchase(sku)
        }
         else {
            // If login does not succeed, no link is attempted and NoCurrentUser is returned.
            when (subauthUserClient.openLoginFlow(context, true, regiInterface, referer)) {
                is LoginStatus.Success -> subauthHolder.purchase.linkNYTAccountToPurchase(sku)
                else -> LinkNYTAccountToPurchaseStatus.NoCurrentUser
            }
        }.also {
            // Logs the result for both the logged-in branch and the login-flow branch.
            NYTLogger.info("SUBAUTH: linkNYTAccountToPurchase: Link result: $it")
        }

    /**
     * Linking only runs once a user exists. Either the login flow must succeed or the caller must
     * already know a user is present.
     */
    private suspend fun executeForceLoginAndLink(activity: FragmentActivity, needsLogin: Boolean) {
        if (needsLogin) {
            NYTLogger.d("No current user. Forcing login.")
            val loginResult: LoginStatus = subauthUserClient.openLoginFlow(activity, true)
            if (loginResult is LoginStatus.Success) {
                NYTLogger.d("Login success. Attempting link.")
                executeLinkNYTAccountToPurchase()
            } else {
                NYTLogger.d("Login failure / cancel. Cannot link.")
            }
        } else {
            executeLinkNYTAccountToPurchase()
        }
    }

    private suspend fun executeLinkNYTAccountToPurchase() {
        // No SKU is passed here, unlike linkNYTAccountToPurchase, and the result is only logged.
        val linkResult: LinkNYTAccountToPurchaseStatus = subauthHolder.purchase.linkNYTAccountToPurchase()
        if (linkResult is LinkToNYTSuccess) {
            NYTLogger.d("Link Success!")
        } else {
            NYTLogger.d("Link failure: $linkResult")
        }
    }
}
