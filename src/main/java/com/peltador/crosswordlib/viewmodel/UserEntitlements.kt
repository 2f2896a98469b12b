/*
 * Holds a user's subscription and login state, plus optional email.
 */
package com.peltador.crosswordlib.viewmodel

data class UserEntitlements(
	val isSubscribed: Boolean,
	val isLoggedIn: Boolean,
	val userEmail: String?,
	val isStoreSubscription: Boolean
)
