/*
 * Renders GamesHomeScreen in a bare ComponentActivity under Robolectric with a fixed greeting
 * banner and a given list of home items, then reads the Compose semantics tree to check which text
 * shows and which event a tap hands to onEvent. showHome composes the screen in inspection mode
 * inside the theme and idles the main looper so the first frame is laid out. The helpers walk the
 * view hierarchy down to each Compose root and then through its unmerged semantics tree, so nodes
 * merged into a parent are still found by tag or text. Every callback except onEvent does nothing.
 */
package com.peltador.games.features.home.screens.home

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.features.home.models.BonusHubCardBody
import com.peltador.games.features.home.models.BonusHubCardFooter
import com.peltador.games.features.home.models.BonusHubCardState
import com.peltador.games.data.library.repositories.headline.HeadlineIcon
import com.peltador.games.data.library.repositories.headline.HeadlineIconType
import com.peltador.games.features.home.models.DynamicGameCardUIModel
import com.peltador.games.features.home.models.GamesHomeEvent
import com.peltador.games.features.home.models.GamesHomeScreenItem
import com.peltador.games.features.home.models.HeadlineCardUIModel
import com.peltador.games.features.home.models.HeadlineCardsState
import com.peltador.games.features.home.models.GreetingBanner
import com.peltador.games.features.home.models.GreetingBannerState
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GamesHomeScreenTest {

    @Test
    fun showsTheGreetingAndACardPerGameSectionOfTheState() {
        // The view model's first state: header, crossword rows, two game sections, footer.
        val activity = showHome(sampleHomeItems())

        // The texts are joined with newlines so one contains check finds each title, and the
        // joined text also serves as the failure message.
        val text = screenText(activity.window.decorView).joinToString("\n")
        assertTrue(text, text.contains("Good morning."))
        for (title in listOf("The Crossword", "The Mini", "Spelling Bee", "Wordle")) {
            assertTrue(text, text.contains(title))
        }
    }

    @Test
    fun showsTheStatesHeadlineAndDynamicGameCardsAndATapHandsTheGameCardOn() {
        // The markdown asterisks are consumed in rendering, so the screen text checked below reads
        // without them.
        val headline = HeadlineCardUIModel("wordle-bot", "Sharpen your skills with *Wordle Bot.*".markdown(), HeadlineIcon.Static(HeadlineIconType.WORDLE_BOT))
        // The card's test tag ends in the model's first value, Pips, which is the tag the tap
        // looks up.
        val model = DynamicGameCardUIModel("Pips", "https://example.com/pips.png", "#7B5EA7", "New game", "/puzzles/pips")
        val events = mutableListOf<GamesHomeEvent>()
        val activity = showHome(
            listOf(GamesHomeScreenItem.HeadlineCards(HeadlineCardsState(listOf(headline))), GamesHomeScreenItem.DynamicGameCard(model)),
            events::add,
        )

        val text = screenText(activity.window.decorView).joinToString("\n")
        assertTrue(text, text.contains("Sharpen your skills with Wordle Bot."))
        tap(activity, "home:dynamic_game_card_Pips", events)
        // The event carries the same model that was passed in, and exactly one event is expected,
        // so a second dispatch would fail.
        assertEquals(listOf(GamesHomeEvent.DynamicGameCardClicked(model)), events)
    }

    @Test
    fun showsTheBonusHubCardAndATapHandsItOn() {
        // A narrow non-subscriber card; the title string is not part of the state but must still
        // show.
        val card = BonusHubCardState.NonSubscriber(
            body = BonusHubCardBody.Res(R.string.bonus_games_picker_card_wed_subtitle),
            footer = BonusHubCardFooter.Cta(R.string.bonus_non_sub_solve_cta),
            isWideSummary = false,
        )
        val events = mutableListOf<GamesHomeEvent>()
        val activity = showHome(listOf(GamesHomeScreenItem.BonusContent(card)), events::add)

        // Here each string must equal a whole semantics text, because in on a list matches
        // elements, not substrings.
        val text = screenText(activity.window.decorView)
        for (id in listOf(R.string.bonus_games_picker_card_title, R.string.bonus_games_picker_card_wed_subtitle, R.string.bonus_non_sub_solve_cta)) {
            assertTrue(text.toString(), activity.getString(id) in text)
        }
        tap(activity, "home:bonus_content", events)
        assertEquals(listOf(GamesHomeEvent.BonusHubCardClicked), events)
    }

    // A press and release on the tagged card; the press animation's delays run in real time
    // before the tap is handed on.
    private fun tap(activity: ComponentActivity, tag: String, events: List<GamesHomeEvent>) {
        // single fails if the tag is missing or is carried by more than one node.
        val card = semanticsNodes(activity.window.decorView).single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // The touch goes to the card's centre in window coordinates and is dispatched from the
        // decor view, so it takes the normal touch path.
        val center = card.boundsInWindow.center
        // A down and an up at time zero with no move in between make a tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, center.x, center.y, 0))
        }
        // Up to 40 rounds: while no event has arrived, each round sleeps 50 ms of real time so the
        // press animation's delays can pass, and every round advances the looper clock by 50 ms,
        // about 2 seconds in all.
        repeat(40) {
            if (events.isEmpty()) Thread.sleep(50)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }

    private fun showHome(games: List<GamesHomeScreenItem>, onEvent: (GamesHomeEvent) -> Unit = {}): ComponentActivity {
        // setup takes the activity through create, start, resume and visible, so the content is
        // set on a live window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Inspection mode: no event tracker page (it needs the Hilt graph).
            CompositionLocalProvider(LocalInspectionMode provides true) {
                GamesThemeProvider {
                    GamesHomeScreen(
                        games = games,
                        banner = GreetingBanner(
                            state = GreetingBannerState.GeneralOld,
                            title = "Good morning.\nChoose a puzzle to play".markdown(),
                            ctaSecondary = null,
                            saleBannerState = SaleBannerState.NoBanner,
                            messageToVoiceover = "",
                            action = BannerAction.None,
                        ),
                        onGameClick = {},
                        onArchiveClick = { _, _ -> },
                        onPacksClick = {},
                        onGameShown = {},
                        onBannerClick = {},
                        onBannerShown = {},
                        onTransitionsCompleted = {},
                        showAnimations = false,
                        onSaleBannerClick = {},
                        onEvent = onEvent,
                        onSendAbraExposeEvents = {},
                    )
                }
            }
        }
        // Runs the queued composition and layout so the semantics tree exists when the caller
        // reads it.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Recurses through view groups to every Compose root; a view that is neither adds nothing.
     */
    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node followed by all its descendants, parent before children.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun screenText(view: View): List<String> = when (view) {
        is RootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's Text property is a list, so each entry becomes one string, and the children's texts
     * follow their parent's.
     */
    private fun semanticsText(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticsText(it) }
}
