/*
 * Keeps entitlement names in a database grouped under source keys: "SubauthEnt" for linked
 * entitlements, "SubauthStoreEnt" for store purchases, and one key per custom provider. It answers
 * subscription checks against those names. Login, session-refresh and purchase callbacks write to
 * the database on a background scope and then re-pull every custom provider so those entries are
 * rewritten as well. Check methods either read a snapshot or observe a flow and pass the names to
 * matchesEntitlements. Callback writes are launched rather than awaited, so a check made right
 * after a callback can still see the earlier data.
 */
package com.peltador.android.subauth.entitlements

import com.peltador.android.subauth.common.devsettings.SubauthEntitlementsDebugAPI
import com.peltador.android.subauth.common.network.response.NYTEntitlement
import com.peltador.android.subauth.common.providers.PurchaseProvider
import com.peltador.android.subauth.common.providers.SessionRefreshProvider
import com.peltador.android.subauth.common.providers.UserProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.common.providers.database.noop.NoOpEntitlementDatabaseProvider
import com.peltador.android.subauth.common.providers.database.noop.NoOpNYTCookieProvider
import com.peltador.android.subauth.entitlements.providers.EntitlementProvider
import com.peltador.android.subauth.entitlements.providers.EntitlementProviderImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * The default scope is built on ioDispatcher and is not tied to any lifecycle, so launched writes
 * run until they finish unless a caller passes its own scope.
 */
class SubauthEntitlementsManager(
    var entitlementDatabaseProvider: EntitlementDatabaseProvider = NoOpEntitlementDatabaseProvider,
    var nytCookieProvider: NYTCookieProvider = NoOpNYTCookieProvider,
    private var customEntitlementsProviders: Map<String, EntitlementProvider> = mutableMapOf<String, EntitlementProvider>(),
    val defaultEntitlementProvider: EntitlementProviderImpl = EntitlementProviderImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher)
) : SubauthEntitlementsClientAPI, SubauthEntitlementsDebugAPI, SessionRefreshProvider.SessionRefreshListener, PurchaseProvider.PurchaseEntitlementsListener,
    UserProvider.UserEntitlementsListener {

    /**
     * Runs on defaultDispatcher and needs only one overlapping name. For example, requested
     * ["A","B"] with saved ["B"] returns true, and saved ["C","_TE_"] also returns true. Requested
     * [] returns false even when "_TE_" is saved.
     */
    private suspend fun matchesEntitlements(
        entitlementsRequested: Collection<String>,
        savedEntitlements: Collection<String>
    ): Boolean = withContext(defaultDispatcher) {

        // the temporary entitlement counts as a match for any non-empty request
        when {
            entitlementsRequested.isEmpty() -> false
            // Each saved name is checked against the requested collection, and the check stops at
            // the first hit.
            savedEntitlements.any { entitlementsRequested.contains(it) } -> true
            else -> savedEntitlements.contains("_TE_")
        }
    }

    override fun onUserLoginEntitlementsUpdated(updatedLinkedEntitlements: Set<String>) {
        // Saving before refreshing means the linked set is stored even if a custom provider later
        // fails.
        scope.launch {
            Timber.tag("SUBAUTH")
                .d("Updating Linked entitlements for user login: $updatedLinkedEntitlements")
            entitlementDatabaseProvider.saveEntitlements(
                "SubauthEnt",
                updatedLinkedEntitlements
            )
            // refresh custom providers
            refreshAllEntitlementsFromCustomProviders()
        }
    }

    override fun onSessionRefreshed(updatedEntitlements: Set<String>) {
        scope.launch {
            entitlementDatabaseProvider.saveEntitlements(
                "SubauthEnt",
                updatedEntitlements,
            )

            // refresh custom providers
            refreshAllEntitlementsFromCustomProviders()
        }
    }

    override fun onEntitlementsUpdated(
        updatedStoreEntitlements: Set<NYTEntitlement>,
        isInsert: Boolean
    ) {
        scope.launch {
            // Mapping to names and then to a set collapses entitlements that share a name into one
            // entry.
            val updatedEntitlementFeatures = updatedStoreEntitlements.map { it.name }.toSet()

            Timber.tag("SUBAUTH").d("Updated Store Entitlements: $updatedEntitlementFeatures")
            if (isInsert) {
                entitlementDatabaseProvider.removeEntitlements(
                    "SubauthStoreEnt",
                    updatedEntitlementFeatures,
                    true
                )
            } else {
                entitlementDatabaseProvider.saveEntitlements(
                    "SubauthStoreEnt",
                    updatedEntitlementFeatures
                )
            }

            // refresh custom providers
            refreshAllEntitlementsFromCustomProviders()
        }
    }

    /**
     * Only the "_TE_" entry under "SubauthEnt" is removed; no custom provider refresh follows,
     * unlike the other callbacks.
     */
    override fun onStorePurchaseLinkSuccess() {
        scope.launch {
            entitlementDatabaseProvider.removeEntitlements(
                "SubauthEnt",
                setOf("_TE_"),
                false
            )
        }
    }

    suspend fun getSavedEntitlements() = entitlementDatabaseProvider.getAllEntitlements()

    suspend fun getLinkedEntitlements() = entitlementDatabaseProvider.getAllNYTLinkedEntitlements()

    suspend fun getStoreEntitlements() = entitlementDatabaseProvider.getAllStorePurchaseEntitlements()

    /**
     * distinctUntilChanged drops an emission equal to the one just before it, so rewriting the
     * same set does not re-trigger collectors.
     */
    fun entitlementsFlow() = entitlementDatabaseProvider.observeAllEntitlements().distinctUntilChanged()

    override suspend fun clearEntitlements() {
        entitlementDatabaseProvider.clearEntitlements()
    }

    fun linkedEntitlementsFlow() = entitlementDatabaseProvider.observeSubauthEntitlements().distinctUntilChanged()

    fun storeEntitlementsFlow() = entitlementDatabaseProvider.observeStoreEntitlements().distinctUntilChanged()

    /**
     * The database read runs on ioDispatcher, and matchesEntitlements then switches to
     * defaultDispatcher for the comparison.
     */
    suspend fun isSubscribed(entitlements: List<String>) = withContext(ioDispatcher) {
        matchesEntitlements(
            entitlements,
            entitlementDatabaseProvider.getAllEntitlements()
        )
    }

    suspend fun isSubscribedAndLinked(entitlements: List<String>) =
        withContext(ioDispatcher) {
            matchesEntitlements(
                entitlements,
                entitlementDatabaseProvider.getAllNYTLinkedEntitlements()
            )
        }

    /**
     * The match is recomputed for each distinct linked set, so collectors see true or false change
     * as the database changes.
     */
    fun isSubscribedAndLinkedFlow(entitlements: List<String>) =
        linkedEntitlementsFlow().map { matchesEntitlements(entitlements, it) }

    fun isSubscribedFlow(entitlements: List<String>) =
        entitlementsFlow().map { matchesEntitlements(entitlements, it) }

    suspend fun isSubscribedViaStorePurchase(entitlements: List<String>) =
        withContext(ioDispatcher) {
            matchesEntitlements(
                entitlements,
                entitlementDatabaseProvider.getAllStorePurchaseEntitlements()
            )
        }

    fun isSubscribedViaStorePurchaseFlow(entitlements: List<String>) =
        storeEntitlementsFlow().map { matchesEntitlements(entitlements, it) }

    /**
     * Only the linked set is checked, and no dispatcher switch happens here, unlike the
     * isSubscribed family.
     */
    suspend fun isUsingTempEntitlement() =
        entitlementDatabaseProvider.getAllNYTLinkedEntitlements().contains("_TE_")

    suspend fun refreshAllEntitlementsFromCustomProviders() {
        // toList takes a snapshot of the map before iterating. Each provider has its own try, so
        // one failure is logged and the loop moves on. A failing provider's earlier saved entries
        // stay as they were, because nothing is saved for it.
        customEntitlementsProviders.toList().forEach { (providerKey, provider) ->
            try {
                val entitlements = provider.refreshEntitlements()
                entitlementDatabaseProvider.saveEntitlements(
                    providerKey,
                    entitlements,
                )
            } catch (e: Exception) {
                Timber.tag("SUBAUTH")
                    .i(e, "Error getting custom entitlement for $providerKey")
            }
        }
    }
}
