/*
 * Renders the packs composables in a Robolectric ComponentActivity and reads what they show from
 * the Compose semantics tree. The test drives that tree directly. show sets the content and runs
 * the main looper. rootNode finds the Compose root under the decor view, and texts and
 * descriptions flatten a subtree's text and content descriptions in tree order. click finds the
 * deepest clickable node showing a text, fires its action and runs the looper again. Each test's
 * callbacks only record product ids or counts, so the assertions compare what was clicked with
 * what was handed back.
 */
package com.peltador.games.features.packs

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.games.data.library.networking.models.pack.PackMeta
import com.peltador.games.data.library.networking.models.pack.PackPuzzleType
import com.peltador.games.data.library.repositories.packs.UserPack
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.packs.model.RestorePurchasesResult
import com.peltador.games.features.packs.screens.allpacks.PacksStateContent
import com.peltador.games.features.packs.screens.allpacks.PacksUiState
import com.peltador.games.features.packs.screens.allpacks.splitIntoSections
import com.peltador.games.features.packs.screens.allpacks.toPackPreview
import com.peltador.games.features.packs.screens.yourpacks.YourPacksScreenContent
import com.peltador.games.features.packs.screens.yourpacks.YourPacksViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * What the packs sheet's lists show: the user's packs with their progress and "see all",
 * the free packs and the packs to buy under their titles; a picked card hands back its pack. With
 * no packs of their own the user is offered the restore. The your-packs list shows all of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class PacksScreenTest {

    private fun pack(id: String, name: String, premium: Boolean, puzzles: Int) = PackMeta(
        forPurchase = premium, productId = id, puzzleType = PackPuzzleType.Daily, iconURL = null,
        freePuzzleDates = null, freePuzzleIds = null, name = name, numPuzzles = puzzles, premium = premium,
    )

    /**
     * Five puzzles with three solved leave 5 - 3 = 2, which is the "puzzles to complete: 2" the
     * list test expects.
     */
    private val owned = UserPack(pack("owned", "Owned Pack", premium = true, puzzles = 5), puzzlesSolved = 3)
    /**
     * The free pack has premium false, so its card reads free. The premium one is unowned, so it
     * shows its size of 10.
     */
    private val offers = listOf(pack("free", "Free Pack", premium = false, puzzles = 4), pack("buy", "Pack To Buy", premium = true, puzzles = 10))

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        // setup() moves the activity to resumed, so setContent has an attached window to compose
        // into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Inspection mode: the pack icons show their placeholder, loading nothing.
            CompositionLocalProvider(LocalInspectionMode provides true) { GamesThemeProvider { content() } }
        }
        // Runs the queued composition and layout before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theListShowsOwnedAndOfferedPacksAndAPickedCardHandsBackItsPack() {
        val picked = mutableListOf<String>()
        var seeAll = 0
        val activity = show {
            PacksStateContent(
                packsUiState = PacksUiState.Success(arrayListOf(owned), offers.splitIntoSections(), RestorePurchasesResult.Unit),
                onPackClicked = { picked += it.productId },
                onSeeAllClick = { seeAll++ },
                onRestorePurchaseClick = {},
                onRestorePurchasesResultConsumed = {},
            )
        }
        // The non-null assertion fails the test if no view in the hierarchy hosts a Compose root.
        val root = rootNode(activity.window.decorView)!!
        val text = texts(root)
        listOf(
            "Your packs", "See all", "Owned Pack", "Pack status puzzles to complete: 2",
            "Packs section free", "Free Pack", "Pack status free",
            "Packs section all", "Pack To Buy", "Pack status puzzles count: 10",
        ).forEach { assertTrue("$it in $text", it in text) }
        // Offers come in order: the free section, then the packs to buy.
        assertTrue(text.toString(), text.indexOf("Free Pack") < text.indexOf("Pack To Buy"))

        // Each click records in order. The expected list is therefore "buy" then "owned". "See
        // all" only bumps the counter and adds nothing to picked.
        click(root, "Pack To Buy")
        click(root, "Owned Pack")
        click(root, "See all")
        assertEquals(listOf("buy", "owned"), picked)
        assertEquals(1, seeAll)
    }

    @Test
    fun withoutPacksOfTheirOwnTheUserIsOfferedTheRestore() {
        var restores = 0
        val activity = show {
            // An empty owned list is what replaces the your-packs row with the empty title and the
            // restore button.
            PacksStateContent(
                packsUiState = PacksUiState.Success(arrayListOf(), offers.splitIntoSections(), RestorePurchasesResult.Unit),
                onPackClicked = {},
                onSeeAllClick = {},
                onRestorePurchaseClick = { restores++ },
                onRestorePurchasesResultConsumed = {},
            )
        }
        val root = rootNode(activity.window.decorView)!!
        val text = texts(root)
        assertTrue(text.toString(), "Your packs empty title" in text && "See all" !in text)
        click(root, "Restore purchases")
        assertEquals(1, restores)
    }

    @Test
    fun yourPacksListsEveryOwnedPackAndTheRestore() {
        val picked = mutableListOf<String>()
        var backs = 0
        // Pack n has four puzzles and n solved. Pack 4 has 4 of 4 solved and shows completed,
        // while packs 1 to 3 have 3, 2 and 1 left.
        val owned = (1..4).map { UserPack(pack("p$it", "Pack $it", premium = true, puzzles = 4), puzzlesSolved = it) }
        val activity = show {
            YourPacksScreenContent(
                yourPacksState = YourPacksViewState(owned.map { it.toPackPreview() }, RestorePurchasesResult.Unit),
                onRestorePurchaseClick = {},
                onPackClick = { picked += it.productId },
                purchaseRestorationConsumed = {},
                onBackClick = { backs++ },
            )
        }
        val root = rootNode(activity.window.decorView)!!
        val text = texts(root)
        (1..4).forEach { assertTrue(text.toString(), "Pack $it" in text) }
        assertTrue(text.toString(), "Pack status completed" in text && "Restore purchases" in text)
        click(root, "Pack 3")
        // The back control shows no text, so it is found by a content description equal to "back"
        // on a clickable node. Its counter is read right after the call.
        find(root) { "back" in descriptions(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("p3"), picked)
        assertEquals(1, backs)
    }

    private fun click(root: SemanticsNode, text: String) {
        // Because find prefers the deepest match, the node clicked is the innermost clickable
        // whose subtree shows the text, such as a card, not an outer container.
        val node = find(root) { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        checkNotNull(node) { "nothing clickable shows $text" }.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets any recomposition triggered by the click finish before the next lookup.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Walks the view hierarchy depth-first until a view that is a RootForTest turns up. The
     * unmerged root keeps each text node separate instead of folding it into its clickable parent.
     */
    private fun rootNode(view: View): SemanticsNode? = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootNode(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects a node's own text before its children's, in child order. The list therefore follows
     * the tree's order, which the free-before-to-buy index comparison relies on.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    /**
     * Searches the children before the node itself, so the deepest matching node wins. It returns
     * null when nothing in the subtree matches.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, match) } ?: node.takeIf(match)
}
