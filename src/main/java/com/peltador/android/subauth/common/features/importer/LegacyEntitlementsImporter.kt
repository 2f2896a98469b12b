/*
 * Suspending contract to import legacy users and entitlements, report sealed outcome states, and
 * serve as migration status provider.
 */
package com.peltador.android.subauth.common.features.importer

import com.peltador.android.subauth.common.providers.MigrationStatusUpdateProvider

interface LegacyEntitlementsImporter : MigrationStatusUpdateProvider {
    suspend fun importLegacyUser(): ImportStateUser
    suspend fun completeUserMigration()
    suspend fun importLegacyEntitlements(): ImportState
}
