/*
 * Extends the hybrid WebView and hands bridge calls, data loading and teardown to a
 * WebViewInitializer that is assigned after construction. The view also tracks its vertical scroll
 * offset so it can save that offset as a fraction of content height.
 */
package com.peltador.games.integrations.hybrid

import android.content.Context
import android.os.Parcelable
import android.view.View
import com.peltador.android.hybrid.HybridWebView
import com.peltador.android.hybrid.bridge.JavascriptEventParameter
import com.peltador.android.hybrid.bridge.NativeBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class GamesHybridWebView @JvmOverloads constructor(
  context: Context
) : HybridWebView(context) {

  private var scrollY = 0
  private val scope = CoroutineScope(Dispatchers.IO)
  lateinit var webViewInitializer: WebViewInitializer

  /**
   * Requires webViewInitializer to be assigned first, and throws NoNativeToWebBridgeError when the
   * bridge has no native-to-web command.
   */
  suspend fun sendToWeb(parameter: JavascriptEventParameter, resultClass: Class<out Any>): Any? {
    val command = webViewInitializer.nativeBridge.nativeToWebCommand
      ?: throw NativeBridge.NoNativeToWebBridgeError()
    return command.execute(parameter, resultClass)
  }

  fun loadData(data: String) {
    webViewInitializer.loadData(data)
  }

  override fun destroy() {
    // Guards against destroy being called before the initializer was ever assigned.
    if (::webViewInitializer.isInitialized) {
      webViewInitializer.destroy()
    }
    super.destroy()
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // Only the parent's state is handed back, and a state that is not a View.BaseSavedState throws
    // ClassCastException.
    super.onRestoreInstanceState((state as View.BaseSavedState).superState)
  }

  override fun onSaveInstanceState(): Parcelable {
    val state = HybridSavedState(super.onSaveInstanceState())
    contentHeight.let {
      // For example, scrollY 600, top 0 and contentHeight 2000 give 0.3, while a zero height
      // yields 0 instead of dividing by zero.
      state.scrollPercent = if (it == 0) 0f else (scrollY - top) / it.toFloat()
    }
    return state
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    scope.cancel()
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    scrollY = t
  }

  override fun loadDataWithBaseURL(
    baseUrl: String?,
    data: String,
    mimeType: String?,
    encoding: String?,
    history: String?,
  ) {
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, history)
    // Content loaded before the initializer is set sends no onContentLoaded notice.
    if (::webViewInitializer.isInitialized) {
      webViewInitializer.onContentLoaded()
    }
  }

}
