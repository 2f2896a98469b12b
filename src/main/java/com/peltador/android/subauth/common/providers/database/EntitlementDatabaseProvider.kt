package com.peltador.android.subauth.common.providers.database

import kotlinx.coroutines.flow.Flow

/**
 * The stored entitlement keys, grouped by client key ("SubauthEnt" for the linked account,
 * "SubauthStoreEnt" for store purchases).
 */
interface EntitlementDatabaseProvider {
    suspend fun saveEntitlements(clientKey: String, entitlements: Set<String>)

    suspend fun getAllEntitlements(): Set<String>

    fun observeAllEntitlements(): Flow<Set<String>>

    suspend fun clearEntitlements()

    fun observeStoreEntitlements(): Flow<Set<String>>

    suspend fun removeEntitlements(clientKey: String, entitlements: Set<String>, removeTempEntitlement: Boolean)

    suspend fun getAllNYTLinkedEntitlements(): Set<String>

    suspend fun getAllStorePurchaseEntitlements(): Set<String>

    fun observeSubauthEntitlements(): Flow<Set<String>>
}
