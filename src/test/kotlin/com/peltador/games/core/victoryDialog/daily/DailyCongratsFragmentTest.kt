/*
 * Launches the app's launcher activity, adds a DailyCongratsFragment over it, and reads the
 * fragment's Compose semantics tree to check the rendered text and the archive click. Everything
 * runs on the main thread inside onActivity, so pending work only advances when the test idles the
 * looper. The private helpers find the first Compose root under a view, flatten its text, and
 * click the innermost clickable node carrying a label.
 */
package com.peltador.games.core.victoryDialog.daily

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
 * The Daily congrats: made by newInstance and added over the app's activity as
 * GameActivity.showVictoryDialog does for a solved Daily (a solved puzzle is not loaded here). The
 * screen shows the congratulations, the puzzle's weekday and the solve time; its archive block
 * opens the Daily archive in place of the game.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class DailyCongratsFragmentTest {

    /**
     * EventTracker.coordinator is reached statically, so it lives past the test unless it is
     * stopped here.
     */
    @After
    fun stopEventTracker() = EventTracker.coordinator.stop()

    @Test
    fun aSolvedDailyShowsItsTimeAndDayAndTheArchiveBlockOpensTheArchive() {
        // Writes a fixed ANDROID_ID into Robolectric's secure settings before the launcher
        // activity starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This is the app's own launcher intent; the !! fails the test if the manifest declares
        // none.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                // Wednesday's puzzle (day 3), solved gold in 95 seconds without help.
                val fragment = DailyCongratsFragment.newInstance("24332", true, 3, Duration.ofSeconds(95), "2026-12-16", true, true)
                (activity as FragmentActivity).supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
                // commit() only schedules the transaction. Idling runs it, so the fragment's view
                // exists for requireView.
                ShadowLooper.idleMainLooper()
                val root = findRoot(fragment.requireView())!!
                // The stats cache is read off the main thread; nothing is drawn until it answers.
                val archive = activity.getString(R.string.daily_congrats_archives_action)
                // Bounded by ten seconds of wall-clock time. Each pass advances the looper 100 ms
                // and sleeps 50 ms of real time so background work can post its results. text is a
                // list, so the check matches a whole entry, not a substring. Once the deadline
                // passes, the asserts below fail and show the text found.
                val deadline = System.currentTimeMillis() + 10_000
                var text = semanticsText(root.semanticsOwner.unmergedRootSemanticsNode)
                while (archive !in text && System.currentTimeMillis() < deadline) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                    text = semanticsText(root.semanticsOwner.unmergedRootSemanticsNode)
                }
                // 95 seconds is one minute and 35 seconds, shown zero-padded as 01:35; the weekday
                // name fills the gold subtitle. Each failure message names the missing string and
                // the whole list.
                listOf(
                    activity.getString(R.string.congratulations),
                    activity.getString(R.string.daily_congrats_subtitle_gold_victory, "Wednesday"),
                    "01:35",
                    archive,
                ).forEach { assertTrue("$it in $text", it in text) }

                click(root, archive)
                // nextStartedActivity is the intent the click started. If nothing was started it
                // is null, and reading .data fails the test.
                assertEquals(Uri.parse("nytxwd://archive?type=daily"), shadowOf(activity).nextStartedActivity.data)
                assertTrue(activity.isFinishing)
            }
        }
    }

    /**
     * Searches depth-first in child order. The first RootForTest found wins, and views that are
     * neither roots nor groups yield null.
     */
    private fun findRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order walk of the unmerged tree: a node's own Text entries come first, then its
     * children's, so each text stays a separate entry.
     */
    private fun semanticsText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { semanticsText(it) }

    private fun click(root: RootForTest, label: String) {
        // Children are searched before the node itself, so the deepest clickable match is taken
        // over any clickable ancestor. The label must equal a whole text entry somewhere in the
        // node's subtree.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in semanticsText(it) }
        // Both !! fail the test if no node matches or if its OnClick has no action.
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
