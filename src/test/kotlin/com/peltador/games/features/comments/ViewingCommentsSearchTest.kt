/*
 * Launches ViewingCommentsActivity by class name on the comments route and drives its Compose UI
 * through the semantics tree instead of touch events. A Compose root is found in the view tree,
 * its content descriptions are polled to tell which screen shows, clicks call a node's OnClick
 * action directly, and typing calls the field's SetText action. The search action's label is
 * present on the comments screen and absent on the search screen; the query is checked in the
 * search view model's state, and back is sent through the OnBackPressedDispatcher.
 */
package com.peltador.games.features.comments

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.comments.mvi.search.state.SearchState
import com.peltador.crossword.R
import com.peltador.games.common.GameTypes
import com.peltador.games.core.ReleaseAppCrosswordApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * Searching comments: the comments screen's top bar search action opens the search screen (and hides
 * itself there); its field takes the query and hands it to the search's view model; back returns to the
 * comments screen instead of leaving comments, and search opens again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class ViewingCommentsSearchTest {

    @Test
    fun theSearchActionOpensSearchAndBackReturnsToTheComments() {
        // Sets Settings.Secure.ANDROID_ID to a fixed value, so every run sees the same ID.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val app = ApplicationProvider.getApplicationContext<ReleaseAppCrosswordApplication>()
        // The search action is matched by this string as its content description.
        val search = app.getString(R.string.comments_screen_search_button)
        val intent = Intent().setClassName(app, "com.peltador.games.features.comments.ViewingCommentsActivity")
            .putExtra("ARG_SCREEN_ROUTE", "comments")
            .putExtra("ARG_GAME_TYPE", GameTypes.WORDLE)
            .putExtra("com.peltador.android.comments.extra.ASSET_URI", "https://www.publisher.example/games/wordle/review")
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            await(scenario) { search in it }
            scenario.onActivity { click(it, search) }
            // The label going away shows the search screen is up with the action hidden.
            await(scenario) { search !in it }
            scenario.onActivity { type(it, "wordle") }
            // Lets the text change reach the view model before its state is read.
            ShadowLooper.idleMainLooper()
            scenario.onActivity {
                // The field keeps focus after typing, so the expected state is focused.
                assertEquals(SearchState("wordle", isFocused = true), (it as ViewingCommentsActivity).searchViewModel.searchState.value)
            }
            scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
            await(scenario) { search in it }
            // Back must leave the activity running, going back to the comments screen.
            scenario.onActivity { assertFalse(it.isFinishing) }
            // Opening search again checks that the way back left the action usable.
            scenario.onActivity { click(it, search) }
            await(scenario) { search !in it }
        }
    }

    /** Waits until [shown] holds for the screen's content descriptions. */
    private fun await(scenario: ActivityScenario<Activity>, shown: (List<String>) -> Boolean) {
        // Tries 600 times, 50 ms apart; on timeout, the error shows the last labels.
        var labels = emptyList<String>()
        repeat(600) {
            ShadowLooper.idleMainLooper()
            // The unmerged tree keeps each node's own descriptions instead of folding them into a
            // parent.
            scenario.onActivity { labels = descriptions(root(it).semanticsOwner.unmergedRootSemanticsNode) }
            if (shown(labels)) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached: $labels")
    }

    /**
     * Depth-first, a node's descriptions come before its children's.
     */
    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.children.flatMap { descriptions(it) }

    /**
     * Depth-first walk of the view tree to the first RootForTest, the Compose host; the !! throws
     * if there is none.
     */
    private fun root(activity: Activity): RootForTest {
        fun find(view: android.view.View): RootForTest? = view as? RootForTest
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /**
     * Children are searched before the node itself, so the deepest clickable node wins; it must
     * hold the label as a whole description, its own or one of its direct children's.
     */
    private fun click(activity: Activity, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf {
                SemanticsActions.OnClick in it.config && (listOf(it) + it.children).any { n ->
                    label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                }
            }
        // Invokes the click action directly, without touch input.
        find(root(activity).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Unlike click, the node is checked before its children, so the first SetText node in
     * pre-order is used, and the text replaces the field's content.
     */
    private fun type(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        find(root(activity).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
