/*
 * Connects a WebView page with native commands in both directions. The constructor registers this
 * object as the page's JavaScript interface, and createBody or createBridgeInitJs put the command
 * list ahead of the page. postMessage parses each page call, runs the matching command on the IO
 * scope and answers through sendEvent, which evaluates script on the main dispatcher.
 * requestCommand reads a typed answer through NativeToWebCommand. destroy cancels the scope, so
 * coroutines still running are cancelled and send nothing further.
 */
package com.peltador.android.hybrid.bridge

import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.peltador.android.hybrid.AsyncEvaluatorImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The bridge between a hybrid page and the app.
 *
 * Web to native: the page calls `NativeBridge.postMessage('{"id":1,"command":"share","options":{...}}')`
 * for one of the commands listed in `window.navigator.native.bridgeCommands`; the command runs off
 * the main thread and its result goes back to `window.navigator.native.onBridgeResult(result, id)`.
 * Native to web: [sendEvent] and [sendCommand] call `window.navigator.native.<functionName>(args, id)`.
 */
class NativeBridge(
    private val webView: WebView,
    moshi: Moshi,
    ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    vararg commands: BridgeCommand,
) {
    /**
     * Keyed by command name; if two commands share a name, associateBy keeps the last one given.
     */
    private val commands = commands.associateBy { it.name }
    /**
     * SupervisorJob, so a failure in one call's coroutine does not cancel the scope or the other
     * calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * One adapter both parses page messages and serializes outgoing args; Moshi reads JSON numbers
     * in such maps as Double.
     */
    private val argsAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    val nativeToWebCommand: NativeToWebCommand? =
        NativeToWebCommand(AsyncEvaluatorImpl(webView, moshi, mainDispatcher), moshi, argsAdapter)

    init {
        // WebView shows an added interface to the page only from its next load on.
        webView.addJavascriptInterface(this, INTERFACE_NAME)
    }

    /** The page with the bridge's command list put ahead of it, base64-encoded for loading. */
    fun createBody(html: String): String =
        Base64.encodeToString("<script>${createBridgeInitJs()}</script>$html".toByteArray(), Base64.NO_WRAP)

    /** The script that tells the page which commands the app serves. */
    fun createBridgeInitJs(): String = WebViewStateInjector.buildScript(ArrayList(commands.keys)).code

    /**
     * The WebView calls this on a background thread; it returns at once and does the work in
     * scope.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        scope.launch {
            // Malformed JSON or a non-object message is dropped without an answer, since no id can
            // be read.
            val call = runCatching { argsAdapter.fromJson(message) }.getOrNull() ?: return@launch
            // For {"id":1}, Moshi gives 1.0, and toInt makes it 1; a missing or non-numeric id
            // drops the call.
            val id = (call["id"] as? Number)?.toInt() ?: return@launch
            val name = call["command"] as? String
            @Suppress("UNCHECKED_CAST")
            val options = BridgeCommandOptions(call["options"] as? Map<String, Any?> ?: emptyMap())
            // A missing or unknown command name still answers with an error under the same id, so
            // the page's pending call resolves.
            val result = try {
                commands[name]?.execute(webView, id, options)
                    ?: BridgeCommandResult.error(id, "Unknown bridge command: $name")
            } catch (e: Exception) {
                // Any exception thrown by the command becomes an error result carrying its
                // message, or its toString when it has none.
                BridgeCommandResult.error(id, e.message ?: e.toString())
            }
            // The answer calls onBridgeResult with an object of success, values and error, and the
            // call id.
            sendEvent(
                JavascriptEventParameter(
                    id,
                    RESULT_FUNCTION,
                    mapOf("success" to result.success, "values" to result.values, "error" to result.error),
                )
            )
        }
    }

    suspend fun sendEvent(parameter: JavascriptEventParameter) {
        val script = script(parameter, argsAdapter)
        // WebView methods must run on the UI thread; the script's return value is ignored.
        withContext(mainDispatcher) { webView.evaluateJavascript(script, null) }
    }

    fun sendCommand(parameter: JavascriptEventParameter) {
        // Fire and forget; after destroy the cancelled scope runs nothing.
        scope.launch { sendEvent(parameter) }
    }

    /**
     * A null parameter gives null without calling the page.
     */
    suspend fun requestCommand(parameter: JavascriptEventParameter?, response: Class<*>): Any? =
        parameter?.let { nativeToWebCommand?.execute(it, response) }

    fun destroy() {
        scope.cancel()
        webView.removeJavascriptInterface(INTERFACE_NAME)
    }

    class NoNativeToWebBridgeError : IllegalStateException("The page has no native-to-web bridge")

    companion object {
        const val INTERFACE_NAME = "NativeBridge"
        const val RESULT_FUNCTION = "onBridgeResult"

        /**
         * For name "onBridgeResult", args {"success":true} and number 3 this gives
         * window.navigator.native.onBridgeResult({"success":true}, 3); Moshi quotes and escapes
         * the string values.
         */
        internal fun script(parameter: JavascriptEventParameter, argsAdapter: JsonAdapter<Map<String, Any?>>): String =
            "window.navigator.native.${parameter.functionName}(${argsAdapter.toJson(parameter.args)}, ${parameter.functionNumber});"
    }
}
