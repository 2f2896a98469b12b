package com.peltador.android.subauth.entitlements.providers

import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider

class EntitlementProviderImpl : EntitlementProvider {

    /**
     * storeEntitlementDatabaseProvider must run before refreshEntitlements, otherwise reading this
     * lateinit property throws.
     */
    lateinit var entitlementDatabaseProvider: EntitlementDatabaseProvider
    override suspend fun refreshEntitlements(): Set<String> {
        val downloadEntitlements = entitlementDatabaseProvider.fetchEntitlements()
        // Set union, so an entitlement present in both sources appears only once.
        return downloadEntitlements + entitlementDatabaseProvider.fetchAdditionalEntitlements()
    }

    fun storeEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider) {
        this.entitlementDatabaseProvider = entitlementDatabaseProvider
    }

}
