/*
 * Composes TrophyCaseContent for the CONNECTIONS game in a new ComponentActivity for each state,
 * recording each badge passed to the click callback. It reads the texts and content descriptions
 * of the semantics tree. Tests check the game title, the section headings and their order, the
 * badge titles, and that clicking the unearned badge hands that same badge to the callback. They
 * also check that an empty earned list drops its heading, and which ErrorViewType errorViewTypeFor
 * picks, without drawing the error screen.
 */
package com.peltador.games.features.me.badges

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.me.components.Badge
import java.io.IOException
import java.net.UnknownHostException
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The trophy case page: the game's badges in the grid under their sections, and which error
 * screen a failure gets.
 */
@RunWith(RobolectricTestRunner::class)
class TrophyCaseScreenTest {

    /**
     * One earned badge and one unearned badge with 2 of 5 progress, shared by the tests below.
     */
    private val earned = Badge.Earned(3, LocalDate.of(2024, 5, 1), "file:/badges/a.svg", "Solve with Purple First", "cx_purple_first", false)
    private val unearned = Badge.UnEarned(Badge.UnEarned.Progress(2, 5), false, "file:/badges/b.svg", "Perfect Puzzles", "cx_perfect", false)

    /**
     * A new activity for each state: compositions here are read as first drawn (after an earlier
     * test of the JVM, Compose's frame clock is gone and a composition no longer recomposes).
     */
    private fun show(state: TrophyCaseUiState, clicks: MutableList<Badge> = mutableListOf()): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GamesThemeProvider {
                    // The third argument records badge clicks; the last callback is a no-op.
                    TrophyCaseContent(state, BadgesGameType.CONNECTIONS, { clicks += it }, {})
                }
            }
        }
        // Idling lets the first composition finish before the caller reads it.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theBadgesShowUnderTheGameAndTheirSectionsAndABadgeOpens() {
        val clicks = mutableListOf<Badge>()
        val activity = show(TrophyCaseUiState.Success(arrayListOf(earned), arrayListOf(unearned)), clicks)
        val root = rootNode(activity.window.decorView)!!
        val text = texts(root)
        assertTrue(text.toString(), "Connections" in text)
        // The sections, earned first (the placeholder texts of earned_badges and unearned_badges).
        assertTrue(text.toString(), text.indexOf("Earned badges") in 0 until text.indexOf("Unearned badges"))
        // Titles are matched as substrings, since they may sit inside a longer text or a content
        // description.
        assertTrue(text.toString(), text.any { "Solve with Purple First" in it })
        assertTrue(text.toString(), text.any { "Perfect Puzzles" in it })

        // Takes the innermost clickable node whose subtree shows the title and fires its click
        // action directly.
        clickable(root, "Perfect Puzzles").config[SemanticsActions.OnClick].action!!.invoke()
        // Exactly the unearned badge, once.
        assertEquals(listOf<Badge>(unearned), clicks)
    }

    @Test
    fun aSectionWithoutBadgesIsLeftOut() {
        val activity = show(TrophyCaseUiState.Success(arrayListOf(), arrayListOf(unearned)))
        val text = texts(rootNode(activity.window.decorView)!!)
        // `in text` needs an element equal to the heading, so a heading inside a longer string
        // would not count.
        assertFalse(text.toString(), "Earned badges" in text)
        assertTrue(text.toString(), "Unearned badges" in text)
    }

    @Test
    fun aFailedHostLookupGetsTheOfflineErrorAnyOtherFailureTheGenericOne() {
        // (The error screen and the loading indicator are not drawn here: their endless animations
        // keep the default sandbox's looper busy for many minutes.)
        assertEquals(ErrorViewType.OfflineType(), errorViewTypeFor(UnknownHostException()))
        // An IOException that is not a failed host lookup falls to the generic error.
        assertEquals(ErrorViewType.GenericType(), errorViewTypeFor(IOException("500")))
    }

    /**
     * On no match, the error message lists every text on screen to show what was there.
     */
    private fun clickable(root: SemanticsNode, text: String): SemanticsNode =
        find(root) { node -> texts(node).any { text in it } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: error("nothing clickable shows \"$text\": ${texts(root)}")

    /**
     * Depth-first over the views; returns the first Compose root's unmerged semantics root, or
     * null.
     */
    private fun rootNode(view: View): SemanticsNode? = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootNode(view.getChildAt(it)) }
        else -> null
    }

    /** The texts and content descriptions under [node]. */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.children.flatMap { texts(it) }

    /**
     * Children are searched before the node, so the deepest match wins.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, match) } ?: node.takeIf(match)
}
