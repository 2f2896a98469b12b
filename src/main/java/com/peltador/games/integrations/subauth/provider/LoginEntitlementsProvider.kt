/*
 * Contract for retrieving login entitlements data in a suspending call.
 */
package com.peltador.games.integrations.subauth.provider

interface LoginEntitlementsProvider {
    suspend fun getLoginEntitlements() : LoginEntitlementsData
}
