/*
 * Implements the provider contract with fixed answers: every entitlement check returns false, and
 * the navigation stream completes without emitting any value.
 */
package com.peltador.crossword.designsystem.providers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoOPSubauthSubNavigationProvider : SubauthSubNavigationProvider {
    override suspend fun checkEntitlement(requiredEntitlement: SubauthSubNavigationProvider.RequiredEntitlement): Boolean {
        return false
    }

    override fun observeSubNavigation(): Flow<Any?> {
        return emptyFlow()
    }
}
