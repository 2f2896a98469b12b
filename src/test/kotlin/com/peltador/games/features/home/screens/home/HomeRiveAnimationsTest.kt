/*
 * Launches MainActivity on a 2000dp-tall screen with Statsig parameters overridden locally, then
 * checks the home's FAM dialog, Wordle's bot card and the bonus hub card. Each step goes through
 * waitFor, which advances the looper and sleeps until a picker finds a semantics node in the
 * activity's window or the latest dialog's window, or ten seconds pass. Taps are sent as raw down
 * and up events to the decor view at a node's centre. The bonus tap is checked through the nav
 * controller's current route, and tearDown clears the shared override map and stops the event
 * coordinator.
 */
package com.peltador.games.features.home.screens.home

import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.games.core.activity.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The home, whose cards and feature-awareness dialog hold Rive animations: with
 * the bonus content parameter on, the home raises the bonus hub's FAM and shows the bonus hub card,
 * whose tap opens the hub; with the bot-surfacing parameter at carousel_card, opening Wordle brings
 * Wordle's bot card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class, qualifiers = "h2000dp")
class HomeRiveAnimationsTest {

    @After
    fun tearDown() {
        // The coordinator is reached statically, so it outlives the scenario.
        EventTracker.coordinator.stop()
        // The override map is shared through StatsigLocalOverrides, so this keeps these parameters
        // from reaching later tests in the same JVM.
        StatsigLocalOverrides.overrides.clear()
    }

    @Test
    fun theHomeShowsItsAnimatedFamAndCards() {
        // Sets the device's ANDROID_ID before the app first reads settings.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The overrides are written before the launch, so the home reads them on its first build.
        val overrides = StatsigLocalOverrides.overrides
        // Each override carries its raw value as a string and a type tag telling how to read it:
        // here a boolean, then a string, then a JSON dictionary.
        overrides["android_games.games_bonus_content_0926"] = ParameterOverride("true", OverrideType.BOOLEAN)
        overrides["android_games.games_android_play_tab_botsurfacing_0726"] = ParameterOverride("carousel_card", OverrideType.STRING)
        // The FAM definition as JSON. Its titleCopy text is what the dialog check below looks for,
        // and its targeting allows it on a first install.
        overrides["android_games.bonus_puzzles_hub_fam"] = ParameterOverride(
            """{"id":"bonus-fam","titleCopy":{"anonOrDefault":"Bonus puzzles are here"},"bodyCopy":{"anonOrDefault":"Play"},
               "ctaCopy":{"anonOrDefault":"Go"},"ctaDeepLink":"nytxwd://bonus","riveAnimationName":"Bonus_Hub_FAM",
               "targeting":{"isAvailableOnFirstInstall":true},"priority":1}""",
            OverrideType.DICTIONARY,
        )
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // An app updated since its install: the home raises its FAM only then.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).lastUpdateTime = 1
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        // Launched as MainActivity, not Activity, so the route check below can read navController.
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            // The FAM shows in a dialog window of its own.
            assertNotNull("no FAM", waitFor(scenario, dialog = true) { nodes -> nodes.firstOrNull { "Bonus puzzles are here" in texts(it) } })

            // The Wordle entry is found by content description, not by text.
            val wordle = waitFor(scenario) { nodes -> nodes.firstOrNull { "Wordle Icon" in descriptions(it) } }
            scenario.onActivity { tap(it.window.decorView, wordle!!) }
            // The bot card is found by its test tag, which names the game after the last colon.
            assertNotNull("no bot card", waitFor(scenario) { nodes -> nodes.firstOrNull { tag(it) == "home:bot:Wordle" } })

            val bonus = waitFor(scenario) { nodes -> nodes.firstOrNull { tag(it) == "home:bonus_content" } }
            assertNotNull("no bonus hub card", bonus)
            // The bonus hub card is found by test tag. assertNotNull above guards the non-null
            // assertion here.
            scenario.onActivity { tap(it.window.decorView, bonus!!) }
            var route: String? = null
            // Up to 40 passes of looper time and sleep. The loop body is skipped once the route
            // reads "bonus".
            repeat(40) {
                if (route != "bonus") {
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                    // The route is read on the main thread. A missing nav controller or
                    // destination throws here and does not keep polling.
                    scenario.onActivity { route = it.navController!!.currentDestination!!.route }
                }
            }
            assertEquals("bonus", route)
        }
    }

    /**
     * Returns the node or null on timeout, so callers decide with an assertion. With dialog set,
     * it searches ShadowDialog's latest dialog window; while there is none, the pass finds nothing
     * and polling continues.
     */
    private fun waitFor(
        scenario: ActivityScenario<MainActivity>,
        dialog: Boolean = false,
        pick: (List<SemanticsNode>) -> SemanticsNode?,
    ): SemanticsNode? {
        val deadline = System.currentTimeMillis() + 10_000
        var found: SemanticsNode? = null
        while (found == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            scenario.onActivity {
                val window = if (dialog) ShadowDialog.getLatestDialog()?.window else it.window
                found = window?.let { w -> pick(semanticsNodes(w.decorView)) }
            }
        }
        return found
    }

    /**
     * Null when the node has no test tag.
     */
    private fun tag(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TestTag)

    /**
     * One node's texts, or an empty list when it has none.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Content descriptions, or empty when the node has none.
     */
    private fun descriptions(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    // A press and release at the node's centre, as a finger gives it.
    private fun tap(decor: View, node: SemanticsNode) {
        // boundsInWindow is in window coordinates, the space in which the decor view receives its
        // touches.
        val center = node.boundsInWindow.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down then up at one point with time 0 is taken as a single tap.
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, center.x, center.y, 0))
        }
    }

    /**
     * Depth-first over views. A Compose root yields its unmerged semantics tree, so merged child
     * nodes are still listed singly. Other leaf views give nothing.
     */
    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order list of a node and all its descendants.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
