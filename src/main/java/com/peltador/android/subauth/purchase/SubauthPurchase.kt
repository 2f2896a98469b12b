/*
 * Presents the purchase feature as one facade that forwards setup, debug overrides, linking
 * queries and purchase operations to a single SubauthPurchaseManager. The setup calls hand
 * providers, network clients, a context and a data store to that manager. setDataStore is the only
 * setter that also calls the manager's initialize. Login-linking calls go through Kotlin interface
 * delegation to a SubauthLoginLinkingAPIImpl built over the same manager, so direct calls and
 * delegated linking calls share one manager's state.
 */
package com.peltador.android.subauth.purchase

import android.app.Activity
import android.content.Context
import androidx.datastore.core.DataStore
import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.common.devsettings.SubauthPurchaseDebugAPI
import com.peltador.android.subauth.common.devsettings.models.OverriddenLinkingResultType
import com.peltador.android.subauth.common.devsettings.models.OverriddenVerifyPurchaseResponseType
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.providers.PurchaseProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI
import com.peltador.android.subauth.common.providers.SubauthPurchaseProviderAPI
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.PurchaseDatabaseProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider
import com.peltador.android.subauth.purchase.models.LinkNYTAccountToPurchaseStatus
import kotlinx.coroutines.flow.Flow
import retrofit2.Retrofit

/**
 * The default linking API is built from the purchaseManager argument itself. A custom manager
 * supplied through the Builder is therefore also the one that the delegated linking calls use.
 */
class SubauthPurchase private constructor(
    private val purchaseManager: SubauthPurchaseManager = SubauthPurchaseManager(),
    private val loginLinkingApi: SubauthLoginLinkingAPI = SubauthLoginLinkingAPIImpl(purchaseManager)
) : SubauthPurchaseClientAPI,
    SubauthPurchaseDebugAPI,
    SubauthPurchaseProviderAPI, SubauthLoginLinkingAPI by loginLinkingApi {

    /**
     * Without a custom manager, build falls back to the constructor defaults and creates a fresh
     * manager. In either case, each build call returns a new facade.
     */
    data class Builder(
        private val customPurchaseManager: SubauthPurchaseManager? = null,
    ) {

        fun build(): SubauthPurchase {
            return customPurchaseManager?.let {
                SubauthPurchase(it)
            } ?: SubauthPurchase()
        }
    }

    override fun setCookieProvider(cookieProvider: NYTCookieProvider) {
        purchaseManager.setCookieProvider(cookieProvider)
    }

    override fun setPurchaseDatabaseProvider(purchaseDatabaseProvider: PurchaseDatabaseProvider) {
        purchaseManager.setPurchaseDatabaseProvider(purchaseDatabaseProvider)
    }
    override fun initWithNetwork(
        basicRetrofitBuilder: Retrofit.Builder,
        samizdatApolloClient: ApolloClient,
        subAuthEnvironment: SubauthEnvironment
    ) {
        // Each call builds a new network manager from the Retrofit builder, Apollo client and
        // environment, then passes it to the purchase manager.
        purchaseManager.setNetworkManager(
            SubauthPurchaseNetworkManager(basicRetrofitBuilder, samizdatApolloClient, subAuthEnvironment)
        )

    }

    override fun setSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider) {
        purchaseManager.setSessionRefreshProvider(sessionRefreshProvider)
    }

    override fun setEnabled(enable: Boolean) {
        purchaseManager.setEnabled(enable)
    }

    override fun initWithContext(context: Context) {
        // The resources passed on are taken from the same context at the moment of this call.
        purchaseManager.setContext(context)
        purchaseManager.setResources(context.resources)
    }
    override fun setUserDatabaseProvider(userDatabaseProvider: UserDatabaseProvider) {
        purchaseManager.setUserDatabaseProvider(userDatabaseProvider)
    }

    override fun setDataStore(dataStore: DataStore<*>) {
        // The data store is handed over before initialize runs, so initialization already has it
        // available.
        purchaseManager.setDataStore(dataStore)
        purchaseManager.initialize()
    }

    /**
     * Debug override: the chosen verify-purchase response type is passed straight to the manager.
     */
    override fun overrideVerifyPurchaseResponse(overriddenResponse: OverriddenVerifyPurchaseResponseType) {
        purchaseManager.overrideVerifyPurchaseResponse(overriddenResponse)
    }

    override fun overrideLinkingResult(linkingStatusOverride: OverriddenLinkingResultType) {
        purchaseManager.overrideLinkingResult(linkingStatusOverride)
    }

    /**
     * Returns the manager's pair of saved linking status and SKU unchanged. Either part may be
     * null.
     */
    override suspend fun getSavedPurchaseToLink(): Pair<LinkNYTAccountToPurchaseStatus?, String?> {
        return purchaseManager.getSavedPurchaseToLink()
    }

    override suspend fun fetchLinkingStatus(): Result<LinkNYTAccountToPurchaseStatus> {
        return purchaseManager.fetchLinkingStatus()
    }

    /**
     * A null SKU is forwarded as is, and the manager decides what happens in that case.
     */
    override suspend fun linkNYTAccountToPurchase(sku: String?): LinkNYTAccountToPurchaseStatus {
        return purchaseManager.linkNYTAccountToPurchase(sku)
    }

    override suspend fun fetchAccountLinkState(): Result<AccountLinkState?> {
        return purchaseManager.fetchAccountLinkState()
    }

    /**
     * This is a custom getter rather than a stored value, so every access asks the manager for its
     * flow instead of caching one here.
     */
    val purchaseFlow: Flow<PurchaseData?>
        get() = purchaseManager.getPurchaseFlow()

    val entitlementFlow: Flow<Set<String>?>
        get() = purchaseManager.getEntitlementFlow()

    override val purchaseProvider: PurchaseProvider
        get() = purchaseManager.getPurchaseProvider()

    /**
     * This and the following suspend methods forward their arguments unchanged and return the
     * manager's Result without any handling of their own.
     */
    suspend fun fetchPurchaseState(): Result<PurchaseFlowState> {
        return purchaseManager.fetchPurchaseState()
    }

    suspend fun fetchProductDetails(skus: Set<String>, type: Int): Result<List<ProductDetail>> {
        return purchaseManager.fetchProductDetails(skus, type)
    }

    suspend fun restorePurchases(): Result<SubauthRawPurchaseData> {
        return purchaseManager.restorePurchases()
    }

    suspend fun fetchPurchaseStatus(): Result<SubauthPurchaseData> {
        return purchaseManager.fetchPurchaseStatus()
    }

    /**
     * The Activity, SKU, SKU type and campaign code all go straight to the manager. The result
     * pairs a nullable AccountLinkState with a nullable string.
     */
    suspend fun launchPurchaseFlow(activity: Activity, sku: String, skuType: Int, campaignCode: String): Result<Pair<AccountLinkState?, String?>> {
        return purchaseManager.launchPurchaseFlow(activity, sku, skuType, campaignCode)
    }
}
