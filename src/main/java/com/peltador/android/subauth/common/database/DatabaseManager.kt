/*
 * Implements the cookie, entitlement, user and purchase provider interfaces by passing each call
 * to a DAO of one SubauthDatabase. Most reads and writes go straight through. Entitlement rows are
 * reduced to sets of their entitlementKey strings, and that reduction runs on defaultDispatcher.
 * Entitlements are grouped by a client key. Two fixed keys, "SubauthEnt" and "SubauthStoreEnt",
 * back the subauth and store getters and observers.
 */
package com.peltador.android.subauth.common.database

import com.peltador.android.subauth.common.database.cookies.Cookie
import com.peltador.android.subauth.common.database.entitlements.Entitlement
import com.peltador.android.subauth.common.database.purchase.SkuPurchase
import com.peltador.android.subauth.common.database.user.User
import com.peltador.android.subauth.common.providers.database.CookieDatabaseProvider
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.common.providers.database.PurchaseDatabaseProvider
import com.peltador.android.subauth.common.providers.database.UserDatabaseProvider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * defaultDispatcher can be swapped, for example for a test dispatcher, to control where
 * entitlement lists are turned into key sets.
 */
class DatabaseManager(private val subauthDatabase: SubauthDatabase, private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) :
    CookieDatabaseProvider,
    EntitlementDatabaseProvider,
    UserDatabaseProvider,
    PurchaseDatabaseProvider {
    override suspend fun getCookie(cookieId: String) =
        subauthDatabase.cookieDao().getCookie(cookieId)

    /**
     * A null value deletes the row for cookieId instead of storing null, so setCookie(id, null) is
     * how a cookie is removed.
     */
    override suspend fun setCookie(cookieId: String, cookieValue: String?) {
        if (cookieValue != null) {
            subauthDatabase.cookieDao().insertCookie(Cookie(cookieId, cookieValue))
        } else {
            subauthDatabase.cookieDao().deleteCookie(cookieId)
        }
    }

    override fun observeCookies(): Flow<List<Cookie>> =
        subauthDatabase.cookieDao().observeCookies()

    /**
     * Only the first row from getAll is returned, and an empty table yields null.
     */
    override suspend fun getUser(): User? = subauthDatabase.userDao().getAll().firstOrNull()

    override suspend fun saveEntitlements(clientKey: String, entitlements: Set<String>) {
        subauthDatabase.entitlementDao().replaceEntitlements(clientKey, entitlements)
    }

    override suspend fun getPurchase(sku: String): SkuPurchase? =
        subauthDatabase.skuPurchaseDao().getPurchase(sku)

    override suspend fun getAllEntitlements(): Set<String> =
        subauthDatabase.entitlementDao()
            .getAllEntitlements().mapToEntitlementKeyStringSet()

    override suspend fun getAllPurchases(): List<SkuPurchase> =
        subauthDatabase.skuPurchaseDao().getAllPurchases()

    override fun observeAllEntitlements(): Flow<Set<String>> =
        subauthDatabase.entitlementDao()
            .observeAllEntitlements()
            .mapToEntitlementKeyFlow()

    override suspend fun clearEntitlements() {
        subauthDatabase.entitlementDao().deleteAllEntitlementsForAll()
    }

    /**
     * distinctUntilChanged drops an emission equal to the previous one, so collectors are not
     * notified again when the table changes but the first user stays equal.
     */
    override fun observeUser(): Flow<User?> =
        subauthDatabase.userDao().observeFirstUser().distinctUntilChanged()

    override suspend fun clearUser() {
        subauthDatabase.userDao().clear()
    }

    /**
     * Uses the same client key as getAllStorePurchaseEntitlements, so this flow and the one-shot
     * read cover the same rows.
     */
    override fun observeStoreEntitlements(): Flow<Set<String>> =
        observeEntitlementKeys("SubauthStoreEnt")

    override suspend fun removeEntitlements(clientKey: String, entitlements: Set<String>, removeTempEntitlement: Boolean) {
        subauthDatabase.entitlementDao().replaceEntitlementsFiltered(clientKey, entitlements, removeTempEntitlement)
    }

    override suspend fun getAllNYTLinkedEntitlements() =
        subauthDatabase.entitlementDao().getEntitlements("SubauthEnt")
            .mapToEntitlementKeyStringSet()

    /**
     * Loads the full list through getAllCookies and answers whether it is non-empty.
     */
    override suspend fun hasCookies() = getAllCookies().isNotEmpty()

    override suspend fun getAllCookies(): List<Cookie> = subauthDatabase.cookieDao().getCookies()

    override suspend fun getAllStorePurchaseEntitlements() =
        subauthDatabase.entitlementDao().getEntitlements("SubauthStoreEnt")
            .mapToEntitlementKeyStringSet()

    /**
     * Shares the "SubauthEnt" client key with the one-shot linked-entitlement getter above.
     */
    override fun observeSubauthEntitlements(): Flow<Set<String>> =
        observeEntitlementKeys("SubauthEnt")

    override suspend fun saveUser(user: User) {
        subauthDatabase.userDao().replace(user)
    }

    override suspend fun savePurchase(skuPurchase: SkuPurchase, ignoreIfPresent: Boolean) {
        subauthDatabase.skuPurchaseDao().savePurchase(skuPurchase, ignoreIfPresent)
    }

    /**
     * The delete runs before the insert, so after the call the table holds only skuPurchases, and
     * an empty set leaves no purchases.
     */
    override suspend fun savePurchases(skuPurchases: Set<SkuPurchase>) {
        subauthDatabase.skuPurchaseDao().apply {
            deleteAllPurchases()
            insertPurchases(skuPurchases)
        }
    }

    fun observeEntitlementKeys(clientKey: String): Flow<Set<String>> =
        subauthDatabase.entitlementDao().observeEntitlements(clientKey)
            .mapToEntitlementKeyFlow()

    fun Flow<List<Entitlement>>.mapToEntitlementKeyFlow() =
        this.map { it.mapToEntitlementKeyStringSet() }

    /**
     * Runs on defaultDispatcher and collapses duplicate keys, so entitlements with keys a, b, a
     * become {a, b}, and an empty list gives an empty set.
     */
    suspend fun List<Entitlement>.mapToEntitlementKeyStringSet() = withContext(defaultDispatcher) {
        this@mapToEntitlementKeyStringSet.map { it.entitlementKey }.toSet()
    }
}
