/*
 * Turns the app's entitlement change events into a stream of EntitlementStatus, and queries the
 * current state again for each new collector before any change arrives.
 */
package com.peltador.games.integrations.subauth

import javax.inject.Inject

import com.peltador.games.integrations.subauth.EntitlementStatus

import com.peltador.games.integrations.subauth.AppEntitlements

import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class UserEntitlements @Inject constructor(
    private val appEntitlements: AppEntitlements
) {

    // Starts with the current state, then follows the change events.
    val statusFlow: Flow<EntitlementStatus> = appEntitlements.entitlementsFlow.onStart {
        // Both suspend calls run on every collection, one after the other, and their results go
        // into the event by position.
        val isRegistered = appEntitlements.isRegistered()
        val isSubscribed = appEntitlements.isSubscribed()
        emit(EntitlementsChangedEvent(isRegistered, isSubscribed))
    }.map {
        // The combined check comes first, so a user who is both logged in and subscribed maps to
        // RegisteredSubscribed, not Registered; neither flag gives Anonymous.
        when {
            it.isLoggedIn && it.isSubscribed -> EntitlementStatus.RegisteredSubscribed
            it.isLoggedIn -> EntitlementStatus.Registered
            it.isSubscribed -> EntitlementStatus.AnonymousSubscribed
            else -> EntitlementStatus.Anonymous
        }
    }
}
