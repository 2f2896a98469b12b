/*
 * Tells the web content that the context ID changed by sending a contextIDDidChange event,
 * carrying the new ID, through the initializer's bridge.
 */
package com.peltador.games.integrations.hybrid

import com.peltador.android.hybrid.bridge.JavascriptEventParameter

class ContextIdHandler(private val webViewInitializer: WebViewInitializer) {
  suspend operator fun invoke(contextId: String) {
    val parameter = JavascriptEventParameter(
      functionNumber = -1,
      functionName = "contextIDDidChange",
      args = mapOf("contextID" to contextId),
    )
    webViewInitializer.nativeBridge.sendEvent(parameter)
  }
}
