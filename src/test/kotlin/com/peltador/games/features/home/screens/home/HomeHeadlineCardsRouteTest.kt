/*
 * Runs the whole app under Robolectric to check that the home shows the headline cards and that a
 * tap on one starts an in-app view intent. The test first adds a flag source that turns on one
 * feature. It then launches the launcher activity and polls. Each pass advances the main looper,
 * sleeps briefly and gathers every Compose semantics text from the window's view tree, until the
 * card shows or ten seconds pass. It taps the card with a down and an up event at its centre, then
 * polls the recorded started activities for an ACTION_VIEW intent. tearDown undoes the static
 * state the test touched.
 */
package com.peltador.games.features.home.screens.home

import android.app.Activity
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
import com.peltador.android.eventtracker.EventTracker
import com.peltador.games.featureflag.Feature
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.FeatureFlagSource
import com.peltador.games.featureflag.GamesFeatures
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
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
 * From the app's home route: with the headline cards feature on, the home's view model puts
 * the built-in headline cards under the greeting (the ones today's progress leaves: with no puzzle
 * stored, the "not solved today" cards stay out), and a card's tap opens its link in the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = com.peltador.games.core.ReleaseAppCrosswordApplication::class)
class HomeHeadlineCardsRouteTest {

    /**
     * Flag source that answers only for HeadlineCardsFeature. isFeatureEnabled returns true for
     * any feature, so handlesFeature alone limits it to that one flag.
     */
    private val headlineCardsOn = object : FeatureFlagSource {
        override val priority = FeatureFlagSource.Priority.High
        override fun handlesFeature(feature: Feature) = feature == GamesFeatures.HeadlineCardsFeature
        override fun isFeatureEnabled(feature: Feature) = true
    }

    @After
    fun tearDown() {
        // Stops the app's event coordinator, which is reached statically and so outlives the
        // activity.
        EventTracker.coordinator.stop()
        // FeatureFlagCheckpoint.sources is shared through the class, so without this removal the
        // flag would stay on for later tests in the same JVM.
        FeatureFlagCheckpoint.sources.remove(headlineCardsOn)
    }

    @Test
    fun theHomeShowsTheHeadlineCardsAndATapOpensTheCardsLink() {
        // Gives the Robolectric device a set ANDROID_ID before the app starts reading device
        // settings.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Added before the launch, so the home's view model sees the flag when it first builds its
        // cards.
        FeatureFlagCheckpoint.sources.add(headlineCardsOn)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // No onboarding over the home: it would take the taps.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.putExtra("forceLaunchOB", false)
        // use closes the scenario even when an assertion throws.
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            val card = "Monday Crosswords are easier. Try this one from the archive."
            // Polls on wall-clock time: each pass moves the main looper 100 ms of shadow time,
            // then sleeps 50 ms of real time for work off the main thread. It stops as soon as the
            // card's text is found.
            val deadline = System.currentTimeMillis() + 10_000
            var text = emptyList<String>()
            while (card !in text && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                // Semantics are read inside onActivity, on the main thread, and text is replaced
                // on each pass, not appended.
                scenario.onActivity { text = texts(semanticsNodes(it.window.decorView)) }
            }
            // The message is every text seen, so a failure shows what the home did show.
            assertTrue(text.toString(), card in text)
            assertTrue(text.toString(), "Sharpen your Wordle skills with Wordle Bot." in text)
            assertTrue(text.toString(), "Solve this Mini Crossword for a fun surprise." !in text)

            scenario.onActivity { activity ->
                val decor = activity.window.decorView
                // first cannot miss here, because the assertion above found the same text.
                // boundsInWindow gives the centre in window coordinates, which is where the decor
                // view takes touches.
                val center = semanticsNodes(decor).first { card in texts(listOf(it)) }.boundsInWindow.center
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    // A press then a release at one point, both with time 0 and no meta state,
                    // reads as a single tap.
                    decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, center.x, center.y, 0))
                }
            }
            // The press animation's delays run in real time before the tap is handed on.
            var opened: Intent? = null
            // Up to 40 passes of 50 ms sleep plus 50 ms of looper time, skipped once an intent is
            // found.
            repeat(40) {
                if (opened == null) {
                    Thread.sleep(50)
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                    scenario.onActivity { activity ->
                        opened = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                    }
                }
            }
            assertEquals("nytxwd://archive?type=daily", opened?.dataString)
            // The intent is aimed at the app's own package, so the link is handled inside the app.
            assertEquals(context.packageName, opened?.`package`)
        }
    }

    /**
     * Flattens each node's Text property, a list of annotated strings, into plain strings. Nodes
     * without text add nothing.
     */
    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Walks the view tree depth first. A Compose root yields its whole unmerged semantics tree, so
     * texts merged into a clickable parent still appear as their own nodes. A root's child views
     * are not visited, and other leaf views give nothing.
     */
    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: a node comes before its children, so the list is in the tree's own order.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
