/*
 * Declares a contract for asking whether the user holds a required access level and for observing
 * untyped sub-navigation events.
 */
package com.peltador.crossword.designsystem.providers

import kotlinx.coroutines.flow.Flow

interface SubauthSubNavigationProvider {
    enum class RequiredEntitlement {
        NONE,
        REGISTERED_USER,
        SUBSCRIBER
    }

    suspend fun checkEntitlement(requiredEntitlement: RequiredEntitlement): Boolean

    fun observeSubNavigation(): Flow<Any?>
}
