/*
 * Builds cookie strings for the shared publisher domain and writes them into the WebView cookie
 * store. formatCookie produces every string, the banner and session helpers reuse it, and
 * setCookie writes them. setDefaultCookies first lets the cookie provider sync the domain and then
 * sets the banner cookie, while setSessionCookie sets NYT-S from a given value.
 */
package com.peltador.games.features.hybrid.components.base

import android.webkit.CookieManager
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class HybridComponentManager @Inject constructor(
    private val nytCookieProvider: NYTCookieProvider
) {
    private val cookieManager: CookieManager = CookieManager.getInstance()

    fun formatCookie(
        cookieName: String,
        cookieString: String?
    ): String? {
        // A null value gives null, which setCookie then skips; ("NYT-S", "abc") gives "NYT-S=abc;
        // Domain=.publisher.example; Path=/".
        return cookieString?.let {
            String.format(
                Locale.getDefault(), "%s=%s; Domain=%s; Path=/",
                cookieName,
                cookieString,
                COOKIE_DOMAIN
            )
        }
    }

    fun bannerCookie() = formatCookie("fides_disable_banner", "true")

    // Formats the NYT-S cookie
    fun buildSessionCookie(cookieString: String?): String? {
        return formatCookie("NYT-S", cookieString)
    }

    fun setCookie(
        cookieFormatted: String?
    ) {
        cookieFormatted?.let {
            // Only the cookie name is logged, never its value
            Timber.d("Cookie Set: ${cookieFormatted.substringBefore('=')}")
            // The Domain attribute makes the cookie apply to subdomains of the URL's host as well.
            cookieManager.setCookie(URL_STRING, cookieFormatted)
        }
    }

    // Handles interaction with CookieManager for cookies other than NYT-S
    suspend fun setDefaultCookies() {
        nytCookieProvider.syncCookies(COOKIE_DOMAIN)
        val cookiesToSet = mutableListOf(bannerCookie())
        cookiesToSet.forEach {
            setCookie(it)
        }
    }

    // Handles the drop of NYT-S cookie
    fun setSessionCookie(
        cookieString: String?
    ) {
        val cookieToSet = buildSessionCookie(cookieString)
        setCookie(cookieToSet)
    }

    companion object {
        const val URL_STRING = "https://publisher.example"
        const val COOKIE_DOMAIN = ".publisher.example"
    }
}
