package com.peltador.android.subauth.core.nytuser

/** A snapshot of the user: who is logged in and what the account holds. */
data class UserState(
    val userId: String? = null,
    val regiId: String? = null,
    val email: String? = null,
    val isRegistered: Boolean = false,
    val isSubscriber: Boolean = false,
    val entitlements: Set<String> = emptySet(),
    /** The id the user is known by in experiments (A/B tests). */
    val experimentationId: String? = null,
)
