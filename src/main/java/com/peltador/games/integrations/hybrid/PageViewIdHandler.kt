/*
 * Pushes a new page view ID to the web content as a pageViewIDDidChange event sent through the
 * initializer's native bridge.
 */
package com.peltador.games.integrations.hybrid

import com.peltador.android.hybrid.bridge.JavascriptEventParameter

class PageViewIdHandler(private val webViewInitializer: WebViewInitializer) {
  suspend operator fun invoke(id: String) {
    val parameter = JavascriptEventParameter(
      functionNumber = -1,
      functionName = "pageViewIDDidChange",
      args = mapOf("pageViewID" to id),
    )
    webViewInitializer.nativeBridge.sendEvent(parameter)
  }
}
