/*
 * Outcomes of importing legacy entitlements; only success carries data, the imported entitlement
 * strings.
 */
package com.peltador.android.subauth.common.features.importer

sealed class ImportState {
    data class Success(val importedEntitlements: Set<String>) : ImportState()
    object LegacyEntitlementDNE : ImportState()
    object AlreadyTransferred : ImportState()
    object EntitlementsAlreadyExist : ImportState()
}
