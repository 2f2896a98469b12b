/*
 * Tests the rules behind the collection hub by building games and progress wrappers directly and
 * feeding them to the hub's state classes and helper functions. Covered: when a single puzzle or a
 * whole collection counts as completed, how completed and available games are counted per
 * sponsored game type, which sales copy and intent each entitlement status gets, and which
 * sponsored event type each Game maps to.
 */
package com.peltador.games.features.collection

import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.Game
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.SolvedState
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.common.collections.GamesCollectionGame
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesCopy
import com.peltador.games.features.collection.progress.CollectionConnectionsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionCrosswordPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionGenericPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionStrandsPuzzleProgress
import com.peltador.games.features.collection.progress.CollectionWordlePuzzleProgress
import com.peltador.games.integrations.ads.models.SponsorAdViewState
import com.peltador.games.integrations.et2.compose.SponsoredCollectionEventGameType
import com.peltador.games.integrations.et2.compose.SponsoredCollectionHubStat
import com.peltador.games.integrations.subauth.EntitlementStatus
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The collection hub's rules: what counts as completed, its hub stats and its call to action by entitlement. */
class CollectionRulesTest {

    /**
     * id also serves as the day of the month in the fixed date, so it must lie in 1..31 or
     * LocalDate rejects it; the last two arguments are null.
     */
    private fun game(id: Int, type: Game) = GamesCollectionGame(id, type, LocalDate(2026, 5, id), null, null)

    /**
     * shouldShowProgressLabel is fixed at true, so isCompleted is judged on the progress alone.
     */
    private fun state(id: Int, type: Game, progress: CollectionPuzzleProgress) =
        CollectionPuzzleProgressUiState(game(id, type), progress, shouldShowProgressLabel = true)

    @Test
    fun aPuzzleIsCompletedWhenWonOrLostAndNotWhileUnderway() {
        // Wins and losses across the Wordle, Connections, Strands and crossword wrappers,
        // including both crossword solve colours.
        val completed = listOf(
            CollectionWordlePuzzleProgress(WordlePuzzleState.Win(4)),
            CollectionWordlePuzzleProgress(WordlePuzzleState.Loss),
            CollectionConnectionsPuzzleProgress(ConnectionsPuzzleState.Win(mistakes = 0)),
            CollectionConnectionsPuzzleProgress(ConnectionsPuzzleState.Loss(solvedCategories = 1, mistakes = 4)),
            CollectionStrandsPuzzleProgress(StrandsPuzzleState.Win(foundWordsCount = 7, wordCount = 7)),
            CollectionCrosswordPuzzleProgress(PuzzleProgress.Completed(SolvedState.Gold), CrosswordType.DAILY, true, 5.minutes),
            CollectionCrosswordPuzzleProgress(PuzzleProgress.Completed(SolvedState.Blue), CrosswordType.MINI, false, 1.minutes),
        )
        // In-progress states, no progress, an Unfinished(99) crossword and the generic wrapper
        // with no state; none may count as completed.
        val underway = listOf(
            CollectionWordlePuzzleProgress(WordlePuzzleState.InProgress(2)),
            CollectionWordlePuzzleProgress(WordlePuzzleState.NoProgress),
            CollectionConnectionsPuzzleProgress(ConnectionsPuzzleState.InProgress(solvedCategories = 2, mistakes = 1)),
            CollectionStrandsPuzzleProgress(StrandsPuzzleState.InProgress(foundWordsCount = 3, wordCount = 7)),
            CollectionCrosswordPuzzleProgress(PuzzleProgress.Unfinished(99), CrosswordType.MIDI, true, 9.minutes),
            CollectionGenericPuzzleProgress(Game.Wordle),
        )
        // The game passed in is Wordle with id 1 whatever the wrapper's game, so completion comes
        // from the progress and not from the game type.
        completed.forEach { assertTrue(it.toString(), state(1, Game.Wordle, it).isCompleted) }
        underway.forEach { assertFalse(it.toString(), state(1, Game.Wordle, it).isCompleted) }
    }

    @Test
    fun theCollectionIsCompleteOnceEveryPuzzleIsAndNeverWhenEmpty() {
        val won = state(1, Game.Wordle, CollectionWordlePuzzleProgress(WordlePuzzleState.Win(3)))
        val lost = state(2, Game.Connections, CollectionConnectionsPuzzleProgress(ConnectionsPuzzleState.Loss(0, 4)))
        val open = state(3, Game.Strands, CollectionGenericPuzzleProgress(Game.Strands))

        // One win plus one loss completes the collection; adding the Strands puzzle with generic
        // progress undoes that; an empty list is expected incomplete rather than vacuously
        // complete.
        assertTrue(CollectionUiState(listOf(won, lost), SponsorAdViewState.Unfilled, null).isCollectionComplete)
        assertFalse(CollectionUiState(listOf(won, lost, open), SponsorAdViewState.Unfilled, null).isCollectionComplete)
        assertFalse(CollectionUiState(emptyList(), SponsorAdViewState.Unfilled, null).isCollectionComplete)
    }

    @Test
    fun hubStatsCountCompletedAndAvailableGamesPerGameType() {
        // Wordle appears twice with one completed, giving 1 of 2; Crossword maps to GamePage at 0
        // of 1; Mini maps to MiniPage at 1 of 1.
        val stats = hubStats(
            listOf(
                game(1, Game.Wordle) to true,
                game(2, Game.Crossword) to false,
                game(3, Game.Wordle) to false,
                game(4, Game.Mini) to true,
                game(5, Game.SpellingBee) to true,
            )
        )

        // Grouped in the order of each type's first game; Spelling Bee has no sponsored type and is dropped.
        assertEquals(
            listOf(
                SponsoredCollectionHubStat(SponsoredCollectionEventGameType.Wordle, completed = 1, available = 2),
                SponsoredCollectionHubStat(SponsoredCollectionEventGameType.GamePage, completed = 0, available = 1),
                SponsoredCollectionHubStat(SponsoredCollectionEventGameType.MiniPage, completed = 1, available = 1),
            ),
            stats,
        )
        // An empty input gives an empty list, not zero-count entries.
        assertEquals(emptyList<SponsoredCollectionHubStat>(), hubStats(emptyList()))
    }

    @Test
    fun theCallToActionFollowsTheEntitlements() {
        // Each copy's strings differ, so the expected CollectionSalesCta shows which copy was
        // picked.
        val anon = CollectionSalesCopy.Anon("Register", "Create a free account")
        val registered = CollectionSalesCopy.Registered("Keep playing", "Subscribe")
        val sale = CollectionSalesCopy.Sale("Half price", "Subscribe now")

        // The status picks the slot: Anonymous takes the first copy argument with LOGIN_CTA, and
        // Registered takes the second with PRODUCT_OFFERS_CTA.
        assertEquals(
            CollectionSalesCta(anon, CollectionSalesCtaIntent.LOGIN_CTA),
            collectionCta(EntitlementStatus.Anonymous, anon, registered),
        )
        assertEquals(
            CollectionSalesCta(registered, CollectionSalesCtaIntent.PRODUCT_OFFERS_CTA),
            collectionCta(EntitlementStatus.Registered, anon, registered),
        )
        // A sale's copy fills both slots and leads everyone to the offers.
        assertEquals(
            CollectionSalesCta(sale, CollectionSalesCtaIntent.PRODUCT_OFFERS_CTA),
            collectionCta(EntitlementStatus.Anonymous, sale, sale),
        )
        // Subscribers, registered or not, are offered nothing.
        assertNull(collectionCta(EntitlementStatus.RegisteredSubscribed, anon, registered))
        assertNull(collectionCta(EntitlementStatus.AnonymousSubscribed, anon, registered))
    }

    @Test
    fun everyCollectionGameHasItsSponsoredEventType() {
        // The lists are compared pairwise in order, so each expected type lines up with the Game
        // at the same position, and Pips maps to null.
        assertEquals(
            listOf(
                SponsoredCollectionEventGameType.GamePage, SponsoredCollectionEventGameType.MiniPage,
                SponsoredCollectionEventGameType.MidiPage, SponsoredCollectionEventGameType.Wordle,
                SponsoredCollectionEventGameType.Connections, SponsoredCollectionEventGameType.Strands, null,
            ),
            listOf(Game.Crossword, Game.Mini, Game.Midi, Game.Wordle, Game.Connections, Game.Strands, Game.Pips)
                .map { it.toSponsoredGameType() },
        )
    }
}
