/*
 * Exposes the sign-in library's shared managers and providers as getters without arguments, so the
 * host app and the UI library fetch each part from a built Subauth when they need it.
 */
package com.peltador.android.subauth.core.di

import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager
import com.peltador.android.subauth.core.api.providers.SubauthLoginLinkingAPI
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider

/** The sign-in library's parts that its host and its UI library take from a built Subauth. */
interface SubauthComponent {
    fun nytUser(): NYTUser

    fun subauthUserManager(): SubauthUserManager

    fun userDetailsManager(): UserDetailsManager

    fun purrManager(): PurrManager

    fun purrDirectiveOverrider(): PurrDirectiveOverrider

    fun listenerManager(): SubauthListenerManager

    /**
     * The purchase manager also implements SubauthPurchaseDebugAPI, so developer settings can
     * reach its purchase overrides through this same getter.
     */
    fun purchaseManager(): SubauthPurchaseManager

    fun nytCookieProvider(): NYTCookieProvider

    fun loginLinkingAPI(): SubauthLoginLinkingAPI
}
