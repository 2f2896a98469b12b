/*
 * Adds setters to the base setup through which an entitlements module receives a cookie provider,
 * the user and purchase providers, and an entitlement database provider.
 */
package com.peltador.android.subauth.common.providers

import com.peltador.android.subauth.common.providers.database.EntitlementDatabaseProvider
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider

interface SubauthEntitlementsProviderAPI : SubauthBaseProviderAPI {
    fun setEntitlementsCookieProvider(cookieProvider: NYTCookieProvider)
    fun setUserProvider(userProvider: UserProvider)
    fun setPurchaseProvider(purchaseProvider: PurchaseProvider)
    fun setEntitlementDatabaseProvider(entitlementDatabaseProvider: EntitlementDatabaseProvider)
}
