/*
 * Copies the cookie returned by getNytSCookie into the WebView cookie store, and stays a no-op
 * when WebView is unavailable.
 */
package com.peltador.games.integrations.hybrid

import android.webkit.CookieManager
import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.games.integrations.hybrid.utils.CookieUtils
import javax.inject.Inject
import timber.log.Timber

class HybridCookieManager @Inject constructor(
  private val cookieProvider: NYTCookieProvider,
) {

  // CookieManager.getInstance() throws when WebView is unavailable
  private val cookieManager: CookieManager? = try {
    CookieManager.getInstance()
  } catch (e: Exception) {
    Timber.w(e, "WebView unavailable - cookie operations will be disabled")
    null
  }

  internal fun setNytCookie(cookie: String?) {
    // Does nothing if the WebView cookie store is missing or the cookie is null.
    if (cookieManager != null && cookie != null) {
      Timber.d("Cookie Set: $cookie")
      cookieManager.setCookie("https://news.example", cookie)
    }
  }

  /**
   * Syncs the provider's cookies for the domain before reading, then formats the cookie with
   * CookieUtils.createCookie; the cast requires the provider to be a CookieMonster.
   */
  suspend fun setNytCookies() {
    (cookieProvider as CookieMonster).syncCookies(".news.example")
    setNytCookie(cookieProvider.getNytSCookie()?.let(CookieUtils::createCookie))
  }
}
