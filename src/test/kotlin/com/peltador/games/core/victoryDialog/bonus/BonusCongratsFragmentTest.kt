/*
 * Launches the release app from its launch intent, adds BonusCongratsFragment to the running
 * activity's content view, and reads the Compose screen through its semantics tree. The tree is
 * polled until the subscribe promotion title appears. The test then checks the congratulations
 * text, the formatted solve time, the promotion, the explore button, and that the title comes
 * before the subtitle. Finally it clicks the explore button through its OnClick action and expects
 * the hub deep link to start while the activity finishes.
 */
package com.peltador.games.core.victoryDialog.bonus

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.EventTracker
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant.CrosswordVariant
import com.peltador.games.core.ReleaseAppCrosswordApplication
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The bonus congrats: made and added over the app's activity as GameActivity's victory
 * dispatch does for a bonus puzzle (a solved puzzle is not loaded here). A finished Mini bonus puzzle shows
 * the congratulations with its solve time and, for the non-subscriber that the entitlements
 * stand-in answers, the subscribe card of the Mini, its title above its description; the footer's
 * explore button opens the bonus hub.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class BonusCongratsFragmentTest {

    /**
     * Runs after the test even when it fails, stopping the shared EventTracker coordinator.
     */
    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun aFinishedBonusPuzzleShowsItsCongratsWhoseExploreButtonOpensTheHub() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The launch intent starts the app's entry activity, which is cast to FragmentActivity
        // below and so must be one.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                val fragment = BonusCongratsFragment.newInstance(
                    CrosswordVariant.Mini, "24332", "2026-08-26", Duration.ofSeconds(95), isStarter = false,
                )
                (activity as FragmentActivity).supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
                // commit only schedules the transaction, so idling runs it and requireView then
                // returns the fragment's view.
                ShadowLooper.idleMainLooper()
                // The first RootForTest in the fragment's view tree is the Compose host whose
                // semantics are read.
                val root = findRoot(fragment.requireView())!!
                // The entitlements answer off the main thread; the screen is read again until the
                // promotion card shows, for ten seconds at most.
                val promoTitle = activity.getString(R.string.bonus_subscribe_promo_title)
                val deadline = System.currentTimeMillis() + 10_000
                var text = semanticsText(root.semanticsOwner.unmergedRootSemanticsNode)
                // Each round advances the looper clock by 100 ms and sleeps 50 ms of real time,
                // giving work off the main thread a chance to post its result.
                while (promoTitle !in text && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                    text = semanticsText(root.semanticsOwner.unmergedRootSemanticsNode)
                }
                val explore = activity.getString(R.string.bonus_congrats_explore_bonus_hub)
                // text is a list, so in compares whole entries: each expected string, 1:35
                // included, must be the exact text of some node.
                listOf(
                    activity.getString(R.string.congratulations),
                    "1:35",
                    promoTitle,
                    explore,
                ).forEach { assertTrue("$it in $text", it in text) }
                // The subtitle is formatted with the Mini highlight string, matching the card for
                // CrosswordVariant.Mini.
                val promoSubtitle = activity.getString(
                    R.string.bonus_subscribe_promo_subtitle, activity.getString(R.string.bonus_subscribe_promo_subtitle_highlight_mini),
                )
                // indexOf gives -1 for a missing entry, and the range check then fails. So both
                // strings must be present, with the title earlier in tree order.
                assertTrue("title above description in $text", text.indexOf(promoTitle) in 0 until text.indexOf(promoSubtitle))

                click(root, explore)
                assertEquals(Uri.parse("nytxwd://bonus/hub"), shadowOf(activity).nextStartedActivity.data)
                assertTrue(activity.isFinishing)
            }
        }
    }

    /**
     * Depth-first search for the first view that implements RootForTest, or null when there is
     * none.
     */
    private fun findRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects Text values depth-first, a node's own text before its children's, so the list
     * follows tree order.
     */
    private fun semanticsText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semanticsText(it) }

    private fun click(root: RootForTest, label: String) {
        // Children are searched before the node itself, so the deepest clickable node whose
        // subtree text contains the label is picked over its clickable ancestors.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in semanticsText(it) }
        // Throws if no such node exists or its action is null, failing the test; otherwise the
        // action runs as a tap would.
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
