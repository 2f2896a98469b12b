package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.PrintDate
import com.peltador.crossword.WordlePuzzleState
import com.peltador.games.data.library.repositories.userstate.Visit
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.crossword.integrations.et2.compose.ArchiveGameLabel
import com.peltador.crossword.integrations.et2.compose.ArchiveRegion
import com.peltador.crossword.integrations.et2.compose.CrosswordSection
import com.peltador.crossword.integrations.et2.compose.DateSource
import com.peltador.games.integrations.et2.compose.EventGameType
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.games.common.time.PeriodOfDay
import com.peltador.crosswords.features.home.models.ArchiveGameSection
import com.peltador.crosswords.features.home.models.ArchiveSelectionSource
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.common.Game
import com.peltador.crosswords.features.home.models.GameCardData
import com.peltador.crosswords.features.home.models.SmallGameSectionGames
import com.peltador.crosswords.features.home.sample.connectionsCardData
import com.peltador.crosswords.features.home.sample.letterBoxedCardData
import com.peltador.crosswords.features.home.sample.spellingBeeWrangleCardData
import com.peltador.crosswords.features.home.sample.sudokuCardData
import com.peltador.crosswords.features.home.sample.tilesCardData

/**
 * Pack archive selections are reported as the button region, past-puzzle selections as the
 * carousel region.
 */
private fun archiveRegionForSource(source: ArchiveSelectionSource): ArchiveRegion =
    when (source) {
        ArchiveSelectionSource.PACK_ARCHIVE_SOURCE -> ArchiveRegion.Button
        ArchiveSelectionSource.PAST_PUZZLE_SOURCE -> ArchiveRegion.Carousel
    }

// Greeting shown at the top of the home screen, by visit and time of day.
private fun greetingMessage(periodOfDay: PeriodOfDay, visit: Visit): MarkdownString =
    markdown(
        when (visit) {
            Visit.ReturnVisitOfDay -> "`Welcome back.`"
            // A first visit ever greets like the first visit of the day, so only a return visit on
            // the same day skips the time-of-day greeting.
            Visit.FirstVisitEver,
            Visit.FirstVisitOfDay,
            -> {
                when (periodOfDay) {
                    PeriodOfDay.MORNING -> "`Good morning.`"
                    PeriodOfDay.AFTERNOON -> "`Good afternoon.`"
                    PeriodOfDay.EVENING -> "`Good evening.`"
                }
            }
        }
    )

// Sub-header text and its banner action; non-subscribers get the subscribe prompt.
private fun bannerPair(
    periodOfDay: PeriodOfDay,
    visit: Visit,
    entitlementStatus: EntitlementStatus,
    subscriberSubHeaderCopy: SubscriberSubHeaderCopy,
): Pair<MarkdownString, BannerAction> =
    when (visit) {
        // A first visit ever gets the welcome line before entitlement is checked, so even
        // subscribers see it with no banner action.
        Visit.FirstVisitEver -> markdown("Welcome to your new place to play.") to BannerAction.None
        else -> {
            // Subscribers get rotating copy with no action; everyone else on a later visit sees
            // the subscribe link and the Subscribe action.
            if (entitlementStatus.isSubscribed) {
                subscriberSubHeaderCopy.subHeaderFor(
                    periodOfDay = periodOfDay,
                    visit = visit,
                ) to BannerAction.None
            } else {
                markdown("[Subscribe] for full access to all games.") to BannerAction.Subscribe
            }
        }
    }

// Maps the domain [CrosswordType] to the analytics [CrosswordSection].
private fun CrosswordType.toCrosswordSection(): CrosswordSection =
    when (this) {
        CrosswordType.DAILY -> CrosswordSection.Crossword
        CrosswordType.MINI -> CrosswordSection.Mini
    }

// Resolves the analytics [DateSource] for a [PrintDate], returning null when the date is missing.
private fun PrintDate.toDateSource(): DateSource? {
    // Both Today and Archive resolve through the same date, so a missing date gives null for
    // either kind.
    val localDate = date ?: return null
    return when (this) {
        is PrintDate.Today -> DateSource.Today(localDate)
        is PrintDate.Archive -> DateSource.Archive(localDate)
    }
}

// Maps the domain [Game] to the analytics [EventGameType].
private fun Game.toEventGameType(): EventGameType =
    when (this) {
        // The two crossword games map to page-level event types, while every other game keeps a
        // type of its own name.
        Game.Crossword -> EventGameType.GamePage
        Game.Mini -> EventGameType.MiniPage
        Game.SpellingBee -> EventGameType.SpellingBee
        Game.Wordle -> EventGameType.Wordle
        Game.Tiles -> EventGameType.Tiles
        Game.LetterBoxed -> EventGameType.LetterBoxed
        Game.Sudoku -> EventGameType.Sudoku
        Game.Connections -> EventGameType.Connections
    }

// Maps a [CrosswordType] to its domain [Game].
private fun CrosswordType.toGame(): Game =
    when (this) {
        CrosswordType.DAILY -> Game.Crossword
        CrosswordType.MINI -> Game.Mini
    }

// Drops the first entry of the past puzzles list.
private fun List<Any?>.dropFirstPuzzle(): List<Any?> = drop(n = 1)

// Maps the domain [ArchiveGameSection] to the ET2 [ArchiveGameLabel].
private fun ArchiveGameSection.toAnalyticsLabel(): ArchiveGameLabel =
    when (this) {
        ArchiveGameSection.CROSSWORD_DAILY -> ArchiveGameLabel.Crossword
        ArchiveGameSection.CROSSWORD_MINI -> ArchiveGameLabel.Mini
        ArchiveGameSection.WORDLE -> ArchiveGameLabel.Wordle
    }

// Maps the repository's per-puzzle [WordleProgress] to a [WordlePuzzleState],
// derived from its progress summary.
private fun WordleProgress.toPuzzleState(): WordlePuzzleState {
    return when {
        // Zero guesses means no progress even if the win flag is set, so this check runs before
        // the win check.
        progressSummary.guesses == 0 -> WordlePuzzleState.NoProgress
        // A win keeps its guess count, so a win on the sixth guess becomes Win(6), not Loss.
        progressSummary.win -> WordlePuzzleState.Win(progressSummary.guesses)
        // One to five guesses without a win is still in progress, for example 3 gives
        // InProgress(3); six or more guesses without a win is a loss.
        progressSummary.guesses in 1 until 6 ->
            WordlePuzzleState.InProgress(progressSummary.guesses)
        else -> WordlePuzzleState.Loss
    }
}

// Assembles the small-game section with the given Wordle card; the other cards use sample data.
fun smallGameSectionWith(wordleGameCard: GameCardData): SmallGameSectionGames {
    // Only the Wordle card comes from the caller; each call builds the other cards fresh from the
    // sample functions.
    return SmallGameSectionGames(
        spellingBeeWrangle = spellingBeeWrangleCardData(),
        wordle = wordleGameCard,
        sudoku = sudokuCardData(),
        connections = connectionsCardData(),
        letterBoxed = letterBoxedCardData(),
        tiles = tilesCardData(),
    )
}
