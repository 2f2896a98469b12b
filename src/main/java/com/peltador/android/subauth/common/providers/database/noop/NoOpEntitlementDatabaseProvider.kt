/*
 * Implements the whole provider contract by routing every member to notSetUp, whose Nothing return
 * type fits each signature, so any use fails at once with the same setup exception.
 */
package com.peltador.android.subauth.common.providers.database.noop

import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import kotlinx.coroutines.flow.Flow

/**
 * Stands in until the entitlements manager is handed the library's database: every call fails
 * with a setup exception, as the other no-op providers do.
 */
object NoOpEntitlementDatabaseProvider : EntitlementDatabaseProvider {
    private fun notSetUp(): Nothing =
        throw SubauthSetupException("SubauthEntitlements not setup. Missing EntitlementDatabaseProvider")

    /**
     * With an expression body the return type is inferred as Nothing, which still overrides a Unit
     * function.
     */
    override suspend fun saveEntitlements(clientKey: String, entitlements: Set<String>) = notSetUp()

    override suspend fun getAllEntitlements(): Set<String> = notSetUp()

    /**
     * The observe methods throw on the call itself, not when a flow is collected, because no flow
     * is ever built.
     */
    override fun observeAllEntitlements(): Flow<Set<String>> = notSetUp()

    override suspend fun clearEntitlements() = notSetUp()

    override fun observeStoreEntitlements(): Flow<Set<String>> = notSetUp()

    override suspend fun removeEntitlements(clientKey: String, entitlements: Set<String>, removeTempEntitlement: Boolean) =
        notSetUp()

    override suspend fun getAllNYTLinkedEntitlements(): Set<String> = notSetUp()

    override suspend fun getAllStorePurchaseEntitlements(): Set<String> = notSetUp()

    override fun observeSubauthEntitlements(): Flow<Set<String>> = notSetUp()
}
