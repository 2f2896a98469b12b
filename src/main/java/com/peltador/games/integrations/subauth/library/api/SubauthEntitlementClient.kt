package com.peltador.games.integrations.subauth.library.api

import kotlinx.coroutines.flow.Flow

/**
 * Read-only view of the current user's entitlements, with calls to refresh or fetch them again.
 */
interface SubauthEntitlementClient {
    val entitlementsId: String
    val isEntitled: Boolean
    val isMeteredAccess: Boolean
    val isPremium: Boolean
    val isDigitalSubscriber: Boolean
    val hasTrial: Boolean

    val entitlementsFlow: Flow<*>
    val entitlements: Set<*>

    suspend fun refreshEntitlements(): Result<Unit?>

    suspend fun fetchEntitlements(): Result<Unit>
}
