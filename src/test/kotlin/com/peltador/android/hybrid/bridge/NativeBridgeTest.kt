/*
 * Drives NativeBridge over a Robolectric WebView that serves a single command, echo, which answers
 * with its "text" option. postMessage takes a JSON call from the page, runs the named command and
 * evaluates a callback in the page with the result and the call's id. The test reads that callback
 * back as the shadow's last evaluated script. createBody returns the page Base64-encoded, led by a
 * script that lists the served commands.
 */
package com.peltador.android.hybrid.bridge

import android.util.Base64
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NativeBridgeTest {

    private val webView = WebView(ApplicationProvider.getApplicationContext())

    /**
     * When the options lack "text", the answer is the failure shown in the second test, with the
     * message Missing string option 'text'.
     */
    private val echo = object : BridgeCommand("echo") {
        override suspend fun execute(webView: WebView, id: Int, options: BridgeCommandOptions) =
            BridgeCommandResult.success(id, mapOf("text" to options.getString("text")))
    }

    /**
     * Both dispatchers are Unconfined, so the command runs inside postMessage itself, and only the
     * main looper needs idling afterwards.
     */
    private fun bridge() =
        NativeBridge(webView, Moshi.Builder().build(), Dispatchers.Unconfined, Dispatchers.Unconfined, echo)

    @Test
    fun aPageCallRunsTheCommandAndAnswersThePage() {
        bridge().postMessage("""{"id":7,"command":"echo","options":{"text":"hi"}}""")
        // Runs any work the bridge posted to the main looper before the page script is read.
        ShadowLooper.idleMainLooper()

        assertEquals(
            """window.navigator.native.onBridgeResult({"success":true,"values":{"text":"hi"}}, 7);""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }

    @Test
    fun aFailingCommandAnswersWithItsError() {
        bridge().postMessage("""{"id":8,"command":"echo","options":{}}""")
        ShadowLooper.idleMainLooper()

        assertEquals(
            """window.navigator.native.onBridgeResult({"success":false,"error":"Missing string option 'text'"}, 8);""",
            shadowOf(webView).lastEvaluatedJavascript,
        )
    }

    @Test
    fun theBodyListsTheServedCommandsAheadOfThePage() {
        val body = String(Base64.decode(bridge().createBody("<html></html>"), Base64.DEFAULT))

        // The served commands appear as a JSON map from each name to its enabled flag, in a script
        // placed before the page's own markup.
        assertTrue(body.startsWith("<script>(function(){window.navigator.native.bridgeCommands = {\"echo\":{\"enabled\":true}}})();</script>"))
        assertTrue(body.endsWith("<html></html>"))
    }
}
