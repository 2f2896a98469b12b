/*
 * Declares suspending entitlement operations alongside a current snapshot and two flows of
 * SkuDetail sets.
 */
package com.peltador.crossword.integrations.subauth.library.api

import kotlinx.coroutines.flow.Flow

@SuppressWarnings("TooManyFunctions")
interface SubauthEntitlementClient {
    suspend fun loadEntitlements()
    suspend fun syncEntitlements()
    suspend fun refreshEntitlements()
    suspend fun restoreEntitlements()
    fun observeEntitlements(): Flow<Set<SkuDetail>>
    suspend fun clearEntitlements()
    /**
     * Nullable, so callers must handle null apart from an empty set.
     */
    val entitlements: Set<SkuDetail>?
    val isEntitled: Boolean
    fun hasEntitlement(): Boolean
    fun entitlementChanges(): Flow<Set<SkuDetail>>
}
