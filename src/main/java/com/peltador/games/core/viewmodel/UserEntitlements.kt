/*
 * A user's subscription, login, store-subscription flags and optional email.
 */
package com.peltador.games.core.viewmodel

data class UserEntitlements(
    val isSubscribed: Boolean,
    val isLoggedIn: Boolean,
    val userEmail: String?,
    val isStoreSubscription: Boolean,
)
