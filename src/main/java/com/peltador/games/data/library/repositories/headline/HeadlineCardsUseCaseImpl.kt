/*
 * Filters and forwards headline cards from a repository, and hides NotSolvedToday cards whose
 * game's latest tracked puzzle is already finished. getHeadlineCards takes one snapshot of active
 * puzzle progress. isMostRecentUnsolved then picks that game's progress list, getMostRecent
 * selects the entry with the latest print date, and a per-game check decides whether that entry
 * counts as completed. Personalized cards come straight from the repository, either as a Result or
 * with failures turned into an empty list.
 */
package com.peltador.games.data.library.repositories.headline

import javax.inject.Inject

import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.common.Game
import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.common.StrandsPuzzleState
import com.peltador.games.common.WordlePuzzleState
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgresses
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import kotlinx.coroutines.flow.first

class HeadlineCardsUseCaseImpl @Inject constructor(
    private val headlineCardsRepository: HeadlineCardsRepository,
    private val activePuzzleProgressesUseCase: ActivePuzzleProgressesUseCase,
) : HeadlineCardsUseCase {

    /**
     * Passes the repository Result through unchanged, so callers see failures;
     * getPersonalizedHeadlineCards is the variant that swallows them.
     */
    override suspend fun getAllPersonalizedHeadlineCards(): Result<List<PersonalizedHeadlineCard>> {
        return headlineCardsRepository.getAllPersonalizedHeadlineCards()
    }

    override suspend fun getHeadlineCards(): List<HeadlineCard> {
        // first() suspends until the progress flow emits once and uses only that snapshot, so
        // later progress changes do not refilter the returned list.
        val activeGameProgress: ActivePuzzleProgresses? =
            activePuzzleProgressesUseCase.activePuzzleProgresses.first()

        return headlineCardsRepository.getHeadlineCards()
            .filter { headlineCard ->
                when (val condition = headlineCard.displayCondition) {
                    HeadlineDisplayCondition.DisplayAlways -> true
                    is HeadlineDisplayCondition.NotSolvedToday -> {
                        // A null snapshot makes this false, so NotSolvedToday cards are hidden
                        // until progress is known.
                        isMostRecentUnsolved(condition.game, activeGameProgress)
                    }
                }
            }
    }

    /**
     * A failed repository Result becomes an empty list, so callers cannot tell an error from
     * having no cards.
     */
    override suspend fun getPersonalizedHeadlineCards(): List<PersonalizedHeadlineCard> {
        return headlineCardsRepository.getPersonalizedHeadlineCards()
            .getOrNull()
            ?: listOf()
    }

    /**
     * Linear scan that keeps the progress with the greatest print date; on equal dates the earlier
     * list entry wins because the comparison is strict. Example: dates 3, 5, 5, 4 return the first
     * entry dated 5. Null or empty input gives null.
     */
    private fun <T: ActivePuzzleProgress<*>> getMostRecent(progresses: List<T>?): T? {
        if (progresses == null) return null

        var mostRecentProgress: T? = null

        for (progress in progresses) {
            if (mostRecentProgress == null) {
                mostRecentProgress = progress
            } else {
                mostRecentProgress = if (mostRecentProgress.activePuzzle.printDate < progress.activePuzzle.printDate) {
                    progress
                } else {
                    mostRecentProgress
                }
            }
        }

        return mostRecentProgress
    }

    // Games without tracked progress never count as unsolved
    private fun isMostRecentUnsolved(
        game: Game,
        progresses: ActivePuzzleProgresses?
    ): Boolean {
        if (progresses == null) return false

        // Each checker answers "completed", and the result is negated so that true means unsolved;
        // games with no branch yield null, which ends as false.
        return when(game) {
            Game.Crossword -> isMostRecentCrosswordSolved(progresses.crosswordDailyProgress)
            Game.Mini -> isMostRecentCrosswordSolved(progresses.crosswordMiniProgress)
            Game.Midi -> isMostRecentCrosswordSolved(progresses.crosswordMidiProgress)
            Game.Strands -> isMostRecentStrandsCompleted(progresses.strandsProgress)
            Game.Wordle -> isMostRecentWordleCompleted(progresses.wordleProgress)
            Game.Connections -> isMostRecentConnectionsCompleted(progresses.connectionsProgress)
            Game.SpellingBee -> isMostRecentSpellingBeeCompleted(progresses.spellingBeeProgress)
            else -> null
        }?.let { !it } ?: false
    }

    private fun isMostRecentWordleCompleted(progress: List<ActivePuzzleProgress<WordleProgress>>?): Boolean {
        val mostRecentProgress = getMostRecent(progress)?.puzzleProgress
            ?: return false

        val summary = mostRecentProgress.progressSummary
            ?: return false

        // Both Win and Loss count as completed, so a lost Wordle also hides its NotSolvedToday
        // card.
        return when (WordlePuzzleState.create(summary.guesses, summary.win)){
            is WordlePuzzleState.Win -> true
            is WordlePuzzleState.Loss -> true
            else -> false
        }
    }

    private fun isMostRecentConnectionsCompleted(progress: List<ActivePuzzleProgress<ConnectionsProgress>>?): Boolean {
        val mostRecentProgress = getMostRecent(progress)?.puzzleProgress
            ?: return false

        val summary = mostRecentProgress.summary
            ?: return false

        // As with Wordle, a Connections loss counts as completed, not only a win.
        return when (ConnectionsPuzzleState.create(
            summary.isCompleted,
            summary.solvedCategories,
            summary.mistakes
        )){
            is ConnectionsPuzzleState.Win -> true
            is ConnectionsPuzzleState.Loss -> true
            else -> false
        }
    }

    private fun isMostRecentCrosswordSolved(progress: List<ActivePuzzleProgress<CrosswordProgress>>?): Boolean {
        // A missing progress, summary or solved flag each reads as not solved.
        return getMostRecent(progress)?.puzzleProgress
            ?.progressSummary
            ?.solved
            ?: false
    }

    // Spelling Bee counts as completed once the rank reaches Genius
    private fun isMostRecentSpellingBeeCompleted(progress: List<ActivePuzzleProgress<SpellingBeeProgress>>?): Boolean {
        val mostRecentProgress = getMostRecent(progress)?.puzzleProgress

        // A missing rank reads as not completed; the !! runs only after the null check on the same
        // chain, and any rank whose level is at or above the Genius level passes.
        return mostRecentProgress?.progressSummary?.rank != null &&
                mostRecentProgress.progressSummary?.rank!!.level >= SpellingBeeRank.GENIUS.level
    }

    private fun isMostRecentStrandsCompleted(progress: List<ActivePuzzleProgress<StrandsUIProgress>>?): Boolean {
        val mostRecentProgress = getMostRecent(progress)?.puzzleProgress
            ?: return false

        val summary = mostRecentProgress.progressSummary
            ?: return false

        // Only a Win counts as completed here; unlike Wordle and Connections, no loss state is
        // treated as finished.
        return when (StrandsPuzzleState.create(
            foundWordsCount = summary.foundWordsCount,
            wordCount = mostRecentProgress.wordCount,
            isWin = summary.isSolved,
            hasActivity = summary.hintWordsFound
        )) {
            is StrandsPuzzleState.Win -> true
            else -> false
        }
    }
}
