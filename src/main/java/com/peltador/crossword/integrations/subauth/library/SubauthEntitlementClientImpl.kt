/*
 * Mirrors entitlement state from the entitlements object in subauthHolder into volatile fields, so
 * callers can read it without suspending. Construction launches four collectors in
 * applicationScope; each applies distinctUntilChanged, runs on ioDispatcher and logs any error,
 * which ends that collector while its field keeps the last value. Until a flow emits, the booleans
 * read false and the entitlement set reads null. The suspend methods skip the caches and call the
 * entitlements object directly with productIds.
 */
package com.peltador.crossword.integrations.subauth.library

import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.entitlements.SubauthEntitlements
import com.peltador.crossword.integrations.subauth.di.SubauthHolder
import com.peltador.crossword.integrations.subauth.library.api.SubauthEntitlementClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubauthEntitlementClientImpl(
    private val subauthHolder: SubauthHolder,
    applicationScope: CoroutineScope,
    ioDispatcher: CoroutineDispatcher
) : SubauthEntitlementClient {

    @Volatile
    private var cacheIsSubscribedForGames: Boolean = false

    @Volatile
    private var cacheIsSubscribedForGamesAndLinked: Boolean = false

    @Volatile
    private var cacheIsSubscribedForGamesViaStorePurchase: Boolean = false

    /**
     * Null means no emission has arrived yet, which differs from an empty set that was emitted.
     */
    @Volatile
    private var cachedEntitlements: Set<String>? = null


    init {
        // onEach sits upstream of flowOn, so the write also runs on ioDispatcher; catch sits below
        // both, so it covers failures in the source and in the write.
        observeEntitlements()
            .distinctUntilChanged()
            .onEach {
                cachedEntitlements = it
            }
            .flowOn(ioDispatcher)
            .catch { NYTLogger.error(it, "Unable to update cachedEntitlements based on entitlements flow") }
            .launchIn(applicationScope)

        observeGamesSubscription()
            .distinctUntilChanged()
            .onEach {
                cacheIsSubscribedForGames = it
            }
            .flowOn(ioDispatcher)
            .catch { NYTLogger.error(it, "Unable to update cacheIsSubscribedForGames") }
            .launchIn(applicationScope)

        observeGamesAndLinked()
            .distinctUntilChanged()
            .onEach {
                cacheIsSubscribedForGamesAndLinked = it
            }
            .flowOn(ioDispatcher)
            .catch { NYTLogger.error(it, "Unable to update cacheIsSubscribedForGamesAndLinked") }
            .launchIn(applicationScope)

        observeViaStorePurchase()
            .distinctUntilChanged()
            .onEach {
                cacheIsSubscribedForGamesViaStorePurchase = it
            }
            .flowOn(ioDispatcher)
            .catch { NYTLogger.error(it, "Unable to update cacheIsSubscribedForGamesViaStorePurchase") }
            .launchIn(applicationScope)
    }

    override fun getEntitlements(): Set<String>? {
        return cachedEntitlements
    }

    override fun isEntitled(): Boolean {
        // True when any raw value from SubauthEntitlements is in the cache: if the cache is
        // {"A","XWD"} and the raw values include "XWD", the result is true. A null cache becomes
        // empty through orEmpty, so the result is false.
        return SubauthEntitlements.getEntitlementRawValues()
            .intersect(cachedEntitlements.orEmpty().toList())
            .isNotEmpty()
    }

    override fun hasEntitlement(): Boolean {
        // Reads only the games cache, so it stays false until the status flow's first emission.
        return cacheIsSubscribedForGames
    }


    override val entitlementChanges
        get()  = subauthHolder.entitlements.observeEntitlements()

    override fun observeEntitlements(): Flow<Set<String>> {
       return subauthHolder.entitlements.entitlementsFlow
    }

    override suspend fun loadEntitlements() {
         subauthHolder.entitlements.addEntitlements(productIds)
    }

    // Both checks always run; true when the first holds and the second does not.
    override suspend fun hasUnlinkedSubscription() : Boolean {
        // The calls run in order, and if the first throws, the second never runs.
        val subscribed = clearEntitlements()
        val linked = syncEntitlements()
        return subscribed && !linked
    }

    override suspend fun clearEntitlements(): Boolean = subauthHolder.entitlements.checkEntitlements(productIds)


    override suspend fun refreshEntitlements(): Boolean = subauthHolder.entitlements.loadEntitlements()


    fun observeGamesSubscription(): Flow<Boolean> =
        subauthHolder.entitlements.getEntitlementStatusFlow(productIds)

    fun observeGamesAndLinked(): Flow<Boolean> =
        subauthHolder.entitlements.getEntitlementsFlowFor(productIds)

    fun observeViaStorePurchase(): Flow<Boolean> =
        subauthHolder.entitlements.watchEntitlements(productIds)

    override suspend fun syncEntitlements(): Boolean {
        return subauthHolder.entitlements.removeEntitlements(productIds)
    }

    companion object {
        /**
         * The single product id passed by every call that takes a product list.
         */
        private val productIds = listOf("XWD")
    }
}
