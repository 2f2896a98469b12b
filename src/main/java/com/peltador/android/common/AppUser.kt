/*
 * Nullable user fields, plus a mutable Builder from builder() that only holds values.
 */
package com.peltador.android.common

import com.peltador.games.integrations.subauth.GamesEntitlements

data class AppUser(
    val email: String?,
    val userId: String?,
    val entitlements: Entitlements?,
    val orderId :String?
) {
    class Builder {
        var email: String? = null
        var userId: String? = null
        /**
         * Typed GamesEntitlements, while AppUser.entitlements is typed Entitlements.
         */
        var entitlements: GamesEntitlements? = null
        var orderId: String? = null
    }

    companion object {
        fun builder() = AppUser.Builder()
    }
}
