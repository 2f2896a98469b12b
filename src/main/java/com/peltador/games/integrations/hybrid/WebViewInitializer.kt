/*
 * Prepares a WebView for a hybrid game page and drives its loading through a NativeBridge.
 * attachWebView sets up the view and creates the bridge, so it must run before loadData,
 * onContentLoaded, requestCommand or sendCommand, which read those lateinit fields. loadData
 * builds a config, installs it into the HTML, wraps the result with the bridge body and loads it
 * on the main dispatcher. onContentLoaded then injects the bridge's init script. All work runs in
 * this object's own coroutine scope, which destroy cancels.
 */
package com.peltador.games.integrations.hybrid

import android.content.SharedPreferences
import android.webkit.WebView

import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.JavascriptEventParameter
import com.peltador.android.hybrid.bridge.NativeBridge
import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class WebViewInitializer(
    private val hybridGameUrl: String,
    private val hybridConfigInstaller: HybridConfigInstaller,
    private val hybridConfigBuilder: HybridConfigBuilder,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    parentJob: Job,
    private val moshi: Moshi,
) : CoroutineScope, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The Job is a child of parentJob, so cancelling it in destroy stops only this object's
     * coroutines, while cancelling the parent also stops these.
     */
    override val coroutineContext = ioDispatcher + Job(parentJob)

    private lateinit var webView: WebView
    lateinit var nativeBridge: NativeBridge

    fun attachWebView(webView: WebView, userAgent: String, vararg extraCommands: BridgeCommand){
        this.webView = webView
        HybridWebViewConfigurer.configure(webView, false, userAgent)
        nativeBridge = NativeBridge(webView, moshi, ioDispatcher, mainDispatcher, *extraCommands)
    }

    fun loadData(html: String) {
        launch {
            val config = hybridConfigBuilder.build()
            // The outer catch logs failures from install. The inner catch logs failures from
            // createBody or the WebView load.
            try {
                val hybridBodyWithConfig = hybridConfigInstaller.install(html, config)
                try {
                    val bodyWithBridge = nativeBridge.createBody(hybridBodyWithConfig)
                    // WebView methods must be called on the UI thread, so the load is switched to
                    // mainDispatcher.
                    withContext(mainDispatcher) {
                        // An empty body skips the load and leaves the WebView showing whatever it
                        // had.
                        if (bodyWithBridge.isNotEmpty()) {
                            // The "base64" encoding means bodyWithBridge is read as Base64 text.
                            // hybridGameUrl becomes the base URL that relative links resolve
                            // against.
                            webView.loadDataWithBaseURL(
                                hybridGameUrl,
                                bodyWithBridge,
                                "text/html; charset=utf-8",
                                "base64",
                                null
                            )
                        }
                    }
                } catch (e: Exception) {
                    Timber.e("${WebViewInitializer::class.java.simpleName}: Error during loadData")
                }
            } catch (e: Exception) {
                Timber.e("${WebViewInitializer::class.java.simpleName}: Unable to inject HybridConfig using raw hybridBody:  ${e.message}")
            }
        }
    }

    fun onContentLoaded() {
        launch {
            try {
                val bridgeInitJs = nativeBridge.createBridgeInitJs()
                withContext(mainDispatcher) {
                    webView.evaluateJavascript(bridgeInitJs, null)
                }
            } catch (e: Exception) {
                Timber.e("${WebViewInitializer::class.java.simpleName} ${e.message ?: "An error occurred onContentLoaded"}")
            }
        }
    }

    fun destroy() {
        // destroy may run before attachWebView. This check avoids an
        // UninitializedPropertyAccessException.
        if(::nativeBridge.isInitialized) {
            nativeBridge.destroy()
        }
        // Cancels any loadData or onContentLoaded coroutines still pending.
        coroutineContext.cancel()
    }

    suspend fun requestCommand(command: JavascriptEventParameter?, response: Class<*>): Any? {
        return nativeBridge.requestCommand(command, response)
    }

    fun sendCommand(command: JavascriptEventParameter) {
        nativeBridge.sendCommand(command)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    }

}
