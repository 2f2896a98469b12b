/*
 * Carries an entitlements result: cookies, subscription type, user name, email and a map of string
 * keys to dates. It is built through a chainable builder whose setters each return the builder via
 * apply.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep
import com.peltador.crossword.data.library.networking.models.entitlements.Cookie
import java.util.Date

@Keep
data class EntitlementsResults(val cookies: List<Cookie>?, val subscriptionType: String, val userName: String?, val email: String?, val entitlements: Map<String, Date>?) {
    /**
     * All fields start null, so any setter may be skipped; only subscriptionType must be set
     * before build.
     */
    data class Builder(
        var cookies: MutableList<Cookie>? = null,
        var subscriptionType: String? = null,
        var userName: String? = null,
        var email: String? = null,
        var entitlements: Map<String, Date>? = null
    ) {

        fun cookies(cookies: MutableList<Cookie>) = apply { this.cookies = cookies }
        fun subscriptionType(subscriptionType: String) = apply { this.subscriptionType = subscriptionType }
        fun userName(userName: String) = apply { this.userName = userName }
        fun email(email: String?) = apply { this.email = email }
        fun entitlements(entitlements: Map<String, Date>) = apply { this.entitlements = entitlements }
        /**
         * Throws NullPointerException if subscriptionType was never set; the other fields pass
         * through and may stay null.
         */
        fun build() = EntitlementsResults(
            this.cookies,
            this.subscriptionType!!,
            this.userName,
            this.email,
            this.entitlements
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
