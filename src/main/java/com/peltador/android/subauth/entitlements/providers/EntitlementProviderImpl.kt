/*
 * Builds the entitlement set by merging entitlements from two reads on an injected database
 * provider, which has to be stored with storeEntitlementDatabaseProvider before any refresh.
 */
package com.peltador.android.subauth.entitlements.providers

import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider

class EntitlementProviderImpl : EntitlementProvider {

    /**
     * Reading this before it is stored throws UninitializedPropertyAccessException.
     */
    lateinit var entitlementDatabaseProvider: EntitlementDatabaseProvider
    override suspend fun refreshEntitlements(): Set<String> {
        val downloadEntitlements = entitlementDatabaseProvider.getAllNYTLinkedEntitlements()
        // Set union, so an entitlement returned by both reads appears only once.
        return downloadEntitlements + entitlementDatabaseProvider.getAllStorePurchaseEntitlements()
    }

    fun storeEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider) {
        this.entitlementDatabaseProvider = entitlementDatabaseProvider
    }

}
