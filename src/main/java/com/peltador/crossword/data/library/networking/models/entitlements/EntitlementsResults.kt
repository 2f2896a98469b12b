/*
 * Holds a user's entitlement results: cookies, a required subscription type, an optional name and
 * email, and a map from string keys to dates. Values are assembled through a Builder whose setters
 * each return the same builder, so calls can be chained before build().
 */
package com.peltador.crossword.data.library.networking.models.entitlements

import androidx.annotation.Keep
import java.util.Date

@Keep
data class EntitlementsResults(
    val cookies: List<Cookie>?,
    val subscriptionType: String,
    val userName: String?,
    val email: String?,
    val entitlements: Map<String, Date>?
) {

    @Suppress("TooManyFunctions")
    data class Builder(
        var cookies: List<Cookie>? = null,
        var subscriptionType: String? = null,
        var userName: String? = null,
        var email: String? = null,
        var entitlements: Map<String, Date>? = null
    ) {

        /**
         * Throws NullPointerException if subscriptionType was never set; every other field passes
         * through as null when unset.
         */
        fun build(): EntitlementsResults {
            return EntitlementsResults(
                cookies, subscriptionType!!, userName, email, entitlements
            )
        }

        fun cookies(cookies: List<Cookie>): Builder {
            this.cookies = cookies
            return this
        }

        fun entitlements(entitlements: Map<String, Date>): Builder {
            this.entitlements = entitlements
            return this
        }

        fun subscriptionType(subscriptionType: String): Builder {
            this.subscriptionType = subscriptionType
            return this
        }

        fun userName(userName: String): Builder {
            this.userName = userName
            return this
        }

        /**
         * Unlike the other setters, this one accepts null, so a missing email can be passed
         * straight through.
         */
        fun email(email: String?): Builder {
            this.email = email
            return this
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
