/*
 * Carries login, subscription and identity state. Every field has a default of false or null, so a
 * no-argument instance reports not logged in and not subscribed.
 */
package com.peltador.games.integrations.subauth.event

class EntitlementsChangedEvent(
    val isLoggedIn: Boolean = false,
    val isSubscribed: Boolean = false,
    val nytSCookie: String? = null,
    val regiId: String? = null,
    val email: String? = null,
    val entitlements: Set<Any>? = null
)
