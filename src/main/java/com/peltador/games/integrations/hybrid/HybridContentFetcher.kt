/*
 * Shares one WebView CookieManager instance, fetched when the companion is first accessed.
 */
package com.peltador.games.integrations.hybrid

import android.webkit.CookieManager

abstract class HybridContentFetcher {
  companion object {
    val cookieManager = CookieManager.getInstance()
  }
}
