/*
 * Wraps one SubauthEntitlementsManager and exposes it through three interfaces. Provider setters
 * either register the manager as a listener on the purchase, session-refresh and user providers,
 * or assign the database and cookie providers onto it. Query and flow methods forward straight to
 * the manager. The companion fixes which entitlement codes count as supported.
 */
package com.peltador.android.subauth.entitlements

import com.apollographql.apollo.ApolloClient
import com.peltador.android.subauth.common.devsettings.SubauthEntitlementsDebugAPI
import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.core.network.config.SubauthEnvironment
import com.peltador.android.subauth.common.providers.PurchaseProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.SubauthEntitlementsProviderAPI
import com.peltador.android.subauth.common.providers.UserProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import retrofit2.Retrofit
import timber.log.Timber

/**
 * The constructor is private, so Builder is the only way to obtain an instance.
 */
class SubauthEntitlements private constructor(private val manager: SubauthEntitlementsManager) :
    SubauthEntitlementsClientAPI,
    SubauthEntitlementsDebugAPI,
    SubauthEntitlementsProviderAPI {

    /**
     * Because it is lateinit, reading it before setEntitlementDatabaseProvider has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var databaseProvider: EntitlementDatabaseProvider

    override fun initNetworking(
        basicRetrofitBuilder: Retrofit.Builder,
        samizdatApolloClient: ApolloClient,
        subAuthEnvironment: SubauthEnvironment
    ) {
    }

    override fun setPurchaseProvider(purchaseProvider: PurchaseProvider) {
        // A SubauthSetupException from registration is swallowed after logging, so setup continues
        // rather than failing.
        try {
            purchaseProvider.addPurchaseEntitlementsListener(manager)
        } catch (exception: SubauthSetupException) {
            Timber.tag("SUBAUTH").i("Installing NoOpPurchaseProvider into SubauthEntitlements")
        }
    }

    override fun setSessionRefreshProvider(sessionRefreshProvider: SessionRefreshProvider) {
        sessionRefreshProvider.addSessionRefreshListener(manager)
    }

    override fun setEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider) {
        // Stored before the manager is handed it.
        databaseProvider = entitlementDatabaseProvider
        manager.entitlementDatabaseProvider = databaseProvider
    }

    override fun setEntitlementsCookieProvider(cookieProvider: NYTCookieProvider) {
        manager.nytCookieProvider = cookieProvider
    }

    /**
     * From here on, each member forwards to a single manager method and returns its result
     * unchanged; the suspend ones need a coroutine caller.
     */
    suspend fun loadEntitlements() = manager.getSavedEntitlements()

    suspend fun refreshEntitlements() = manager.getLinkedEntitlements()

    override fun setUserProvider(userProvider: UserProvider) {
        // Unlike setPurchaseProvider, any exception from registration here propagates to the
        // caller.
        userProvider.addUserEntitlementsListener(manager)
    }

    suspend fun fetchUserEntitlements() = manager.getStoreEntitlements()

    fun getEntitlementsFlow() = manager.entitlementsFlow()

    fun observeEntitlements() = manager.linkedEntitlementsFlow()

    suspend fun reloadEntitlements() = manager.refreshAllEntitlementsFromCustomProviders()

    suspend fun addEntitlements(entitlements: List<String>) =
        manager.isSubscribedViaStorePurchase(entitlements)

    suspend fun removeEntitlements(entitlements: List<String>) =
        manager.isSubscribedAndLinked(entitlements)

    fun getEntitlementsFlowFor(entitlements: List<String>) =
        manager.isSubscribedAndLinkedFlow(entitlements)

    fun getEntitlementStatusFlow(entitlements: List<String>) =
        manager.isSubscribedFlow(entitlements)

    suspend fun checkEntitlements(entitlements: List<String>) =
        manager.isSubscribed(entitlements)

    fun watchEntitlements(entitlements: List<String>) =
        manager.isSubscribedViaStorePurchaseFlow(entitlements)

    override suspend fun clearEntitlements() = manager.clearEntitlements()

    /**
     * A null manager, which is the default, makes build create a fresh SubauthEntitlementsManager.
     */
    data class Builder(private val customEntitlementsManager: SubauthEntitlementsManager? = null) {

        fun build(): SubauthEntitlements {
            // For example, calling Builder().build() twice gives two instances backed by separate
            // managers, while a Builder given one manager shares it across builds.
            val manager = customEntitlementsManager ?: SubauthEntitlementsManager()
            return SubauthEntitlements(manager)
        }
    }

    enum class Entitlement(val rawValue: String) {
        ARCHIVE_ARTICLE("AAA"),
        ATHLETIC("ATH"),
        AUDIO("AUD"),
        COOKING("CKG"),
        GAMES("XWD"),
        NEWS("MM"),
        NEWS_PHONE("MSD"),
        NEWS_TABLET("MTD"),
        NEWS_WEB("MOW"),
        PAUSE_DIGITAL_SUBSCRIPTION("PAU"),
        SPOTIFY("SPT"),
        VACATION_RATE("VAR"),
        VERIZON_STUDENT_ACCESS("VZN3"),
        WIRECUTTER("WC")
    }

    companion object {
        /**
         * Six of the fourteen enum entries are listed; the codes of the rest, such as PAU or SPT,
         * never appear in getEntitlementRawValues.
         */
        private val SUPPORTED_ENTITLEMENTS = setOf(
            Entitlement.AUDIO,
            Entitlement.COOKING,
            Entitlement.GAMES,
            Entitlement.NEWS,
            Entitlement.WIRECUTTER,
            Entitlement.ATHLETIC
        )

        /**
         * Built once when the companion initializes; NEWS maps to MM and GAMES to XWD, for
         * example, giving six distinct codes.
         */
        private val ENTITLEMENT_RAW_VALUES = SUPPORTED_ENTITLEMENTS.map { it.rawValue }.toSet()

        /**
         * Every call returns the same precomputed set instance.
         */
        fun getEntitlementRawValues(): Set<String> = ENTITLEMENT_RAW_VALUES
    }
}
