package com.peltador.games.core.activity

import android.content.Intent
import android.provider.Settings
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.hybrid.bridge.NativeBridge
import com.peltador.games.core.ReleaseAppCrosswordApplication
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * From the home: Wordle, Spelling Bee, Connections and Strands open in the hybrid host,
 * whose web view gets the game's page from the pages' server (the stand-in) with the bridge set up
 * on it. Spelling Bee and Strands fetch the page themselves and hand it to the web view with the
 * bridge's script and the hybrid config; Wordle and Connections hand the web view the page's
 * address, which it loads as HTML. A logged-out user taps the first three's cards; Strands is
 * locked to non-subscribers, so its route opens it, as its card does for a subscriber.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class, qualifiers = "h4000dp")
class GamesHybridHostActivityTest {

    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun theHomesHybridGamesOpenOnTheirPagesWithTheBridge() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // No onboarding over the home: it would take the taps.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        // Each game's card icon, page title, and whether the game hands its page over as data.
        val games = listOf(
            Triple("Wordle", "Wordle", false),
            Triple("SpellingBee", "Spelling Bee", true),
            Triple("Connections", "Connections", false),
            Triple("Strands", "Strands", true),
        )
        val links = ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            games.dropLast(1).map { (icon) ->
                val card = waitFor(scenario) { nodes -> nodes.firstOrNull { "$icon Icon" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
                assertNotNull("no $icon card", card)
                scenario.onActivity { activity ->
                    generateSequence { shadowOf(activity).nextStartedActivity }.count()
                    tap(activity.window.decorView, card!!)
                }
                var link: Intent? = null
                val deadline = System.currentTimeMillis() + 5_000
                while (link == null && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    scenario.onActivity { link = shadowOf(it).nextStartedActivity }
                }
                assertNotNull("$icon: the tap opened nothing", link)
                link!!
            } + run {
                var link: Intent? = null
                scenario.onActivity { activity ->
                    activity.navController!!.navigate("strands")
                    link = shadowOf(activity).nextStartedActivity
                }
                link!!
            }
        }
        for ((link, game) in links.zip(games)) {
            val (_, title, asData) = game
            ActivityScenario.launch<GamesHybridHostActivity>(link.setClass(context, GamesHybridHostActivity::class.java)).use { scenario ->
                var page: String? = null
                var bridge: Any? = null
                val deadline = System.currentTimeMillis() + 10_000
                while (page == null && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                    scenario.onActivity { activity ->
                        val webView = webView(activity.window.decorView) ?: return@onActivity
                        bridge = shadowOf(webView).getJavascriptInterface(NativeBridge.INTERFACE_NAME)
                        page = if (asData) {
                            shadowOf(webView).lastLoadDataWithBaseURL?.let { String(Base64.decode(it.data, Base64.DEFAULT)) }
                        } else {
                            shadowOf(webView).lastLoadedUrl?.let { fetchAsWebView(it) }
                        }
                    }
                }
                assertNotNull("$title: no page in the web view", page)
                assertTrue("$title: $page", "<title>$title</title>" in page!!)
                assertTrue("$title: no bridge", bridge is NativeBridge)
                if (asData) {
                    // Handed over as data, the page carries the bridge's commands and the app's config.
                    assertTrue("$title: $page", "window.navigator.native.bridgeCommands" in page!! && "window.config = {" in page!!)
                }
            }
        }
    }

    /** The page at [url], as a web view asks for it. */
    private fun fetchAsWebView(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("Accept", "text/html,application/xhtml+xml")
        return connection.inputStream.use { String(it.readBytes()) }
    }

    private fun waitFor(scenario: ActivityScenario<MainActivity>, pick: (List<SemanticsNode>) -> SemanticsNode?): SemanticsNode? {
        val deadline = System.currentTimeMillis() + 10_000
        var found: SemanticsNode? = null
        while (found == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            scenario.onActivity { found = pick(semanticsNodes(it.window.decorView)) }
        }
        return found
    }

    // A press and release at the node's centre, as a finger gives it.
    private fun tap(decor: View, node: SemanticsNode) {
        val center = node.boundsInWindow.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, center.x, center.y, 0))
        }
    }

    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
