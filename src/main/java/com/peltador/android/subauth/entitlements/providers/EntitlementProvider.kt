/*
 * Declares a suspending source of the current set of entitlement strings.
 */
package com.peltador.android.subauth.entitlements.providers

interface EntitlementProvider {
   suspend fun refreshEntitlements(): Set<String>
}
