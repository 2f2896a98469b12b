/*
 * Drives the real launch activity under Robolectric. A local experiment override selects
 * "bifurcated_card", the test waits for the home's game card, taps it through synthetic touch
 * events on the decor view, and then waits for a node tagged "home:bot:Wordle". Tapping that node
 * must start an ACTION_VIEW intent bound to the app's own package. That intent is fed back through
 * onNewIntent to check that the activity it starts is HybridComponentActivity, carrying GameBot
 * data marked as coming from home. Every helper reads state inside onActivity and flattens all
 * Compose semantics trees found under the decor view.
 */
package com.peltador.games.features.home.screens.home

import android.content.Intent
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
import androidx.test.platform.app.InstrumentationRegistry
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.statsig.override.OverrideType
import com.peltador.android.statsig.override.ParameterOverride
import com.peltador.android.statsig.override.StatsigLocalOverrides
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * From the home: in the bot experiment's bifurcated state, a non-subscriber's Wordle card
 * gets its bot card once Wordle is opened from the home (HomeRiveAnimationsTest takes the carousel
 * state); the bot card's tap opens the bot's link in the app, and the app opens WordleBot as
 * reached from home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class, qualifiers = "h2000dp")
class HomeBotCardTapTest {

    @After
    fun tearDown() {
        EventTracker.coordinator.stop()
        // The override map is reached statically, so clearing it after each test keeps this
        // variant from reaching later tests in the same process.
        StatsigLocalOverrides.overrides.clear()
    }

    @Test
    fun openingWordleBringsItsBotCardWhoseTapOpensWordleBot() {
        // A fixed device id is written before launch, so anything that reads the device id sees
        // the same value on every run.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Set before launching, so the value is already in place when the home first reads it.
        StatsigLocalOverrides.overrides["android_games.games_android_play_tab_botsurfacing_0726"] =
            ParameterOverride("bifurcated_card", OverrideType.STRING)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // No onboarding over the home: it would take the taps.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        // use closes the scenario when the block ends, even if an assertion throws.
        ActivityScenario.launch<MainActivity>(launcher).use { scenario ->
            val wordle = waitFor(scenario) { nodes -> nodes.firstOrNull { "Wordle Icon" in descriptions(it) } }
            assertNotNull("no Wordle card", wordle)
            // Before Wordle is opened a non-subscriber sees no bot card.
            assertNull(find(scenario, "home:bot:Wordle"))

            // The tap goes through the decor view's touch dispatch rather than the semantics click
            // action, so the card's own pointer handling decides what is hit.
            scenario.onActivity { tap(it.window.decorView, wordle!!) }
            // This polls again because the tagged card only appears after the game has been
            // opened. waitFor returns null after about 10 seconds, and the next assert then fails.
            val bot = waitFor(scenario) { nodes -> nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "home:bot:Wordle" } }
            assertNotNull("no bot card after Wordle opened", bot)
            // texts gathers the Text entries of every node in the window, so the assertion message
            // dumps all visible text when the label is missing.
            val text = scenario.texts()
            assertTrue(text.toString(), "WordleBot" in text)

            // Counting the sequence consumes every start recorded so far, so the later search sees
            // only intents started after the bot card's tap.
            scenario.onActivity { activity ->
                // Opening Wordle started the game; the bot card's tap comes next.
                generateSequence { shadowOf(activity).nextStartedActivity }.count()
                tap(activity.window.decorView, bot!!)
            }
            var link: Intent? = null
            // Up to 40 rounds, each of 50 ms sleep plus 50 ms of looper time, about 4 seconds in
            // all. Once a view intent is found, the remaining rounds do nothing.
            repeat(40) {
                if (link == null) {
                    Thread.sleep(50)
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                    // Each round consumes recorded starts up to the first ACTION_VIEW one.
                    // Non-view starts before it are discarded, and starts after it stay queued.
                    scenario.onActivity { activity ->
                        link = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                    }
                }
            }
            // If no view intent arrived, link is null and this comparison fails.
            assertEquals("nytxwd://wordle-bot", link?.dataString)
            // The package restricts the intent's resolution to this app.
            assertEquals(context.packageName, link?.`package`)

            // Robolectric records started intents without acting on them, so the link is handed
            // back to the running activity through onNewIntent by hand.
            scenario.onActivity { activity ->
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)
                // This takes the oldest start still queued. The polling loop consumed every start
                // up to and including the view intent.
                val opened = shadowOf(activity).nextStartedActivity
                assertEquals(HybridComponentActivity::class.java.name, opened.component?.className)
                // The cast throws, failing the test, if the extra is missing or is another
                // HybridComponentData type.
                @Suppress("DEPRECATION")
                val data = opened.getParcelableExtra<HybridComponentData>("COMPONENT_DATA") as HybridComponentData.GameBot
                assertEquals("wordle-bot", data.pageName)
                // From the home's bot card, the bot's back closes to home.
                assertTrue(data.isFromHomeScreen)
            }
        }
    }

    /**
     * Each round advances the main looper 100 ms, sleeps 50 ms of real time and runs pick on a
     * fresh snapshot of all semantics nodes. It returns the first non-null pick, or null once
     * about 10 seconds have passed.
     */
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

    /**
     * A one-shot lookup with no waiting, so null means the tag is absent at this moment.
     */
    private fun find(scenario: ActivityScenario<MainActivity>, tag: String): SemanticsNode? {
        var found: SemanticsNode? = null
        scenario.onActivity { activity ->
            found = semanticsNodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }
        return found
    }

    /**
     * A node with several text parts adds one entry per part, in tree-walk order.
     */
    private fun ActivityScenario<MainActivity>.texts(): List<String> {
        var texts = emptyList<String>()
        onActivity { activity ->
            texts = semanticsNodes(activity.window.decorView).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
        }
        return texts
    }

    /**
     * Returns an empty list when the node has no content description.
     */
    private fun descriptions(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    // A press and release at the node's centre, as a finger gives it.
    private fun tap(decor: View, node: SemanticsNode) {
        // boundsInWindow is window-relative, which matches the coordinates the decor view takes
        // for dispatch.
        val center = node.boundsInWindow.center
        // Both events carry time 0 and meta state 0. DOWN followed by UP at the same point gives a
        // tap with no movement.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, center.x, center.y, 0))
        }
    }

    /**
     * Walks the view tree depth first and collects nodes from every Compose root under this decor
     * view; nodes in other windows are not included.
     */
    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order, with a node before its children. In the unmerged tree each child is listed on its
     * own rather than folded into its clickable parent.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
