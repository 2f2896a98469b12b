/*
 * Composes StatsContent directly in a bare ComponentActivity, in inspection mode and the app
 * theme. The state has a named header and NoStats content, and every callback is a no-op except
 * onBack, which counts its calls. After idling the looper, the test finds the Compose root through
 * the view tree, gathers the Text values of the whole semantics tree, and checks the greeting and
 * the empty-stats message. It then fires the click action of the node showing "Play games" and
 * expects exactly one onBack.
 */
package com.peltador.games.features.me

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
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.me.models.StatsHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The stats screen: a player without stats sees their greeting and the empty stats, whose button leads home. */
@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {

    @Test
    fun theEmptyStatsGreetThePlayerAndPlayGamesGoesBack() {
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GamesThemeProvider {
                    StatsContent(
                        state = StatsUiState(StatsHeader("Ana", null, null), StatsContentUiState.NoStats),
                        onBack = { backs++ },
                        onStatsCardClick = {},
                        onSmallCardClick = {},
                        onDistributionSectionSelected = {},
                        onCloseDetail = {},
                        onCollapsedCardImpression = {},
                        onExpandedCardImpression = {},
                        onRetry = {},
                        onAvatarClick = {},
                        onSeeAllBadges = {},
                        onBadgeClick = {},
                    )
                }
            }
        }
        // Idling lets the first composition finish before the semantics tree is read.
        ShadowLooper.idleMainLooper()

        val root = rootNode(activity.window.decorView)!!
        val text = texts(root)
        // `in text` matches a whole element, so the greeting must be one Text value exactly as
        // written.
        assertTrue(text.toString(), "Me profile greetings with name: Ana" in text)
        assertTrue(text.toString(), "No stats to admire yet." in text)
        // texts covers descendants, so ancestors of the button match too; find checks children
        // before the node itself and so returns the innermost clickable match.
        find(root) { "Play games" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The action lambda runs synchronously when invoked, so the count can be checked without
        // another idle.
        assertEquals(1, backs)
    }

    /**
     * Walks the view hierarchy depth first and returns the unmerged semantics root of the first
     * view that is a Compose root, or null if there is none.
     */
    private fun rootNode(view: View): SemanticsNode? = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootNode(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects the node's own Text values and then those of its descendants, in pre-order; content
     * descriptions are not included.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Post-order search: any matching descendant is returned before the node itself is tested.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, match) } ?: node.takeIf(match)
}
