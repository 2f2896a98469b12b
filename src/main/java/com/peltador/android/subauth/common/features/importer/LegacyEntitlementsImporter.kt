package com.peltador.android.subauth.common.features.importer

import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider

/**
 * Each import reports its outcome as a state value rather than throwing.
 */
interface LegacyEntitlementsImporter : MigrationStatusUpdateProvider {
    suspend fun importUsers(): ImportStateUser
    suspend fun importPurchases(): ImportStatePurchase
    suspend fun importEntitlements(): ImportState
}
