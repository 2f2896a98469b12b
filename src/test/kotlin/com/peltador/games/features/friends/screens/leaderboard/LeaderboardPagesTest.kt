/*
 * Renders LeaderboardContent for one FriendsPageUiState inside a fresh ComponentActivity and
 * checks its text through the Compose semantics tree. show sets the content, idles the main looper
 * so composition runs, and reaches the root semantics node by walking the view hierarchy. texts
 * and find then search that tree. One test also triggers a link through its OnClick action and
 * records the date interaction passed to the callback.
 */
package com.peltador.games.features.friends.screens.leaderboard

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.features.friends.models.DateInteraction
import com.peltador.games.features.friends.models.FriendsPageUiState
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A leaderboard date before the game's first puzzle shows when the game started, and its
 * link selects that first date; a date whose puzzle is not out yet says so.
 */
@RunWith(RobolectricTestRunner::class)
class LeaderboardPagesTest {

    /**
     * The game is fixed to WORDLE at compact width, and every callback except onDateInteraction
     * does nothing.
     */
    private fun show(state: FriendsPageUiState, onDateInteraction: (DateInteraction) -> Unit = {}): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GamesThemeProvider {
                LeaderboardContent(
                    state = state, windowSizeClass = WindowSizeClass.COMPACT, headerHeight = 1f,
                    gameType = LeaderboardGameType.WORDLE, onDateInteraction = onDateInteraction,
                    onNavigateBack = {}, onRetry = {}, onFirstAction = {}, onSecondAction = {}, onThirdAction = {},
                )
            }
        }
        // Idling runs the pending composition before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        return rootNode(activity.window.decorView)!!
    }

    @Test
    fun aDateBeforeTheGameShowsItsStartAndTheLinkSelectsTheFirstPuzzle() {
        val interactions = mutableListOf<DateInteraction>()
        // The game's first puzzle date, which the page must print as June 19, 2021.
        val first = LocalDate.of(2021, 6, 19)
        val root = show(FriendsPageUiState.NotInvented(first)) { interactions += it }
        assertTrue(texts(root).toString(), "Established June 19, 2021." in texts(root))
        // texts includes every descendant's text, so ancestors of the link also match the text
        // test; requiring an OnClick action and taking the deepest match selects the link itself.
        find(root) { "Go to the first puzzle" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The click reports NotInventedSelection with the same first date, exactly once.
        assertEquals(listOf(DateInteraction.NotInventedSelection(first)), interactions)
    }

    @Test
    fun aDateNotPublishedYetSaysThePuzzleIsOnItsWay() {
        val root = show(FriendsPageUiState.NotPublished)
        assertTrue(texts(root).toString(), "The new puzzle is on its way." in texts(root))
    }

    /**
     * Depth-first search of the view tree for the first RootForTest, which returns its unmerged
     * root node, or null if no Compose host is found.
     */
    private fun rootNode(view: View): SemanticsNode? = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootNode(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects the node's own text entries first and then its children's, in pre-order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Children are searched before the node itself, so a matching descendant is returned ahead of
     * any matching ancestor.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, match) } ?: node.takeIf(match)
}
