/*
 * Builds one stream of progress for every active puzzle, and starts network refreshes of that
 * progress. activePuzzleProgresses follows the active-puzzle list. For each new list it combines
 * one progress flow per game, and each of those joins puzzles to stored progress by puzzle id.
 * refreshActivePuzzlesProgresses first fetches the active puzzles, then reads the current list and
 * fetches every game's progress in parallel. Bonus progress comes straight from its repository and
 * is refreshed only when a feature flag allows it.
 */
package com.peltador.games.data.library.repositories.progress

import javax.inject.Inject

import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType
import com.peltador.games.data.library.di.annotations.HomeConnectionsProgressRepository
import com.peltador.games.data.library.di.annotations.HomeStrandsProgressRepository
import com.peltador.games.data.library.di.annotations.HomeWordleProgressRepository
import com.peltador.games.data.library.repositories.home.ActivePuzzlesRepository
import com.peltador.games.data.library.repositories.home.models.AllActivePuzzle
import com.peltador.games.data.library.repositories.progress.bonus.BonusProgressRepository
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgressRepository
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgressNetworkRequest
import com.peltador.games.data.library.repositories.progress.crossword.GamesStateCrosswordProgressAdapter
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressRepository
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressRepository
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgressRepository
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The crossword, spelling bee, wordle, connections and strands repositories are internal so that
 * code in the same module can reach them, and they serve both the observe and the fetch paths.
 */
class ActivePuzzleProgressesUseCase @Inject constructor(
    private val activePuzzlesRepository: ActivePuzzlesRepository,
    internal val gamesStateCrosswordProgressRepository: GamesStateCrosswordProgressAdapter,
    internal val spellingBeeProgressRepository: SpellingBeeProgressRepository,
    private val bonusProgressRepository: BonusProgressRepository,
    @HomeWordleProgressRepository
    internal val wordleProgressRepository: WordleProgressRepository,
    @HomeConnectionsProgressRepository
    internal val connectionsProgressRepository: ConnectionsProgressRepository,
    @HomeStrandsProgressRepository
    internal val strandsProgressRepository: StrandsProgressRepository
) {
    /**
     * With flatMapLatest, each new puzzle list cancels the combination built for the previous list
     * and builds a new one. Combine emits nothing until every inner flow has emitted at least
     * once.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val activePuzzleProgresses =
        activePuzzlesRepository.activePuzzles.flatMapLatest { puzzles ->
            if (puzzles == null) {
                // A null puzzle list gives a single null downstream, not a set of empty progress
                // lists.
                flowOf(null)
            } else {
                // The three crossword flows are grouped into their own combine so the outer
                // combine takes exactly five flows, which fits kotlinx's typed five-flow overload.
                combine(
                    combine(
                        observeCrosswordProgresses(puzzles.dailyCrosswords),
                        observeCrosswordProgresses(puzzles.miniCrosswords),
                        observeCrosswordProgresses(puzzles.midiCrosswords)
                    ) { r, minis, midis ->
                        CrosswordPuzzleProgresses(
                            daily = r,
                            mini = minis,
                            midi = midis
                        )
                    },
                    observeSpellingBeeProgresses(puzzles.spellingBeePuzzles),
                    observeWordleProgresses(puzzles.wordlePuzzles),
                    observeConnectionsProgresses(puzzles.connectionsPuzzles),
                    observeStrandsProgresses(puzzles.strandsPuzzles)
                ) { crossword, spellingBees, wordles, connections, strands ->
                    crossword.run {
                        // The arguments are positional, so they must stay in the same order as the
                        // constructor's parameters.
                        ActivePuzzleProgresses(
                            daily, mini, midi, spellingBees, wordles, connections, strands
                        )
                    }
                }
            }
        }

    /**
     * Passed through from the bonus repository unchanged; refreshBonusProgress is what requests
     * new data for it.
     */
    val bonusProgress = bonusProgressRepository.bonusProgress
    val bonusIsFirstView = bonusProgressRepository.isFirstView

    // Pairs each active puzzle with its progress, looked up by puzzle id
    private fun <ProgressType> activePuzzlesProgressFlow(
        activePuzzles: List<AllActivePuzzle.ActivePuzzle>,
        progressFlowProvider: (List<Int>) -> Flow<List<ProgressType>>,
        progressTypeKeySelector: (ProgressType) -> Int
    ): Flow<List<ActivePuzzleProgress<ProgressType>>> {
        // The ids are requested in list order. The result always has the same size and order as
        // activePuzzles. For example, ids [10, 11] with progresses [p10] give [(10, p10), (11,
        // null)]. If two progresses share an id, associateBy keeps the last one.
        return progressFlowProvider(activePuzzles.map(AllActivePuzzle.ActivePuzzle::id))
            .map { progresses ->
                val progressesById = progresses.associateBy(progressTypeKeySelector)
                activePuzzles.map {
                    ActivePuzzleProgress(
                        activePuzzle = it,
                        puzzleProgress = progressesById[it.id]
                    )
                }
            }
    }

    /**
     * This one method serves daily, mini and midi crosswords alike, and the crossword's puzzleId
     * is the join key.
     */
    internal fun observeCrosswordProgresses(activePuzzles: List<AllActivePuzzle.ActivePuzzle>): Flow<List<ActivePuzzleProgress<CrosswordProgress>>> =
        activePuzzlesProgressFlow(
            activePuzzles,
            gamesStateCrosswordProgressRepository::observeCrosswordProgresses,
            CrosswordProgress::puzzleId
        )

    internal fun observeSpellingBeeProgresses(activePuzzles: List<AllActivePuzzle.ActivePuzzle>): Flow<List<ActivePuzzleProgress<SpellingBeeProgress>>> =
        activePuzzlesProgressFlow(
            activePuzzles,
            spellingBeeProgressRepository::observeSpellingBeeProgresses,
            SpellingBeeProgress::puzzleId
        )

    /**
     * Strands does not use the generic helper because each UI progress also needs the puzzle's
     * wordCount, which comes from the puzzle rather than from the stored progress.
     */
    internal fun observeStrandsProgresses(strandsActivePuzzles: List<AllActivePuzzle.StrandsActivePuzzle>): Flow<List<ActivePuzzleProgress<StrandsUIProgress>>> {
        return strandsProgressRepository.observeStrandsProgress(strandsActivePuzzles.map { it.id })
            .map { progresses ->
                val progressesById = progresses.associateBy { progress -> progress.puzzleId }
                strandsActivePuzzles.map {
                    // The lookup is by the same puzzle id that was passed to
                    // observeStrandsProgress.
                    val progress = progressesById[it.id]
                    // The strands puzzle is stored as the activePuzzle here, and puzzleProgress is
                    // null when the repository has no entry for its id.
                    ActivePuzzleProgress(
                        activePuzzle = it,
                        puzzleProgress = progress?.let { p ->
                            StrandsUIProgress(p.puzzleId, p.progressSummary, it.wordCount)
                        }
                    )
                }
            }
    }

    internal fun observeConnectionsProgresses(activePuzzles: List<AllActivePuzzle.ActivePuzzle>): Flow<List<ActivePuzzleProgress<ConnectionsProgress>>> =
        activePuzzlesProgressFlow(
            activePuzzles,
            connectionsProgressRepository::observeConnectionsProgress,
            ConnectionsProgress::puzzleId
        )

    internal fun observeWordleProgresses(activePuzzles: List<AllActivePuzzle.ActivePuzzle>): Flow<List<ActivePuzzleProgress<WordleProgress>>> =
        activePuzzlesProgressFlow(
            activePuzzles,
            wordleProgressRepository::observeWordleProgresses,
            WordleProgress::puzzleId
        )

    /**
     * Only delegates to the repository; any effect on bonusIsFirstView comes from that repository.
     */
    suspend fun markBonusFirstViewCardSeen() {
        bonusProgressRepository.markFirstViewCardSeen()
    }

    suspend fun refreshActivePuzzlesProgresses() {
        // The fetch finishes before first() runs, so the list read next is taken only after the
        // fetch completes.
        activePuzzlesRepository.fetchActivePuzzles()
        // The non-null assertion throws a NullPointerException if the first value of activePuzzles
        // is null. Callers therefore depend on active puzzles being present at this point.
        activePuzzlesRepository.activePuzzles.first()!!.run {
            // Every crossword request uses PublishType.NORMAL. The CrosswordType is what tells
            // daily, midi and mini apart in the single batched call below.
            val dailyRequests = dailyCrosswords.map {
                CrosswordProgressNetworkRequest(it.id, CrosswordType.DAILY, PublishType.NORMAL)
            }
            val midiRequests = midiCrosswords.map {
                CrosswordProgressNetworkRequest(it.id, CrosswordType.MIDI, PublishType.NORMAL)
            }
            val miniRequests = miniCrosswords.map {
                CrosswordProgressNetworkRequest(it.id, CrosswordType.MINI, PublishType.NORMAL)
            }
            // Each game's progress is fetched concurrently
            coroutineScope {
                // coroutineScope does not return until every launched child finishes. An exception
                // in one child cancels the others and is rethrown from this method.
                launch {
                    gamesStateCrosswordProgressRepository.fetchCrosswordProgresses(
                        dailyRequests + miniRequests + midiRequests
                    )
                }
                launch {
                    spellingBeeProgressRepository.fetchSpellingBeeProgresses(spellingBeePuzzles.map { it.id })
                }
                launch {
                    wordleProgressRepository.fetchWordleProgresses(wordlePuzzles.map { it.id })
                }
                launch {
                    connectionsProgressRepository.fetchConnectionsProgresses(connectionsPuzzles.map { it.id })
                }
                launch {
                    strandsProgressRepository.fetchStrandsProgress(strandsPuzzles.map { it.id })
                }
                launch {
                    // refreshBonusProgress catches its own failures, so an error there cannot
                    // cancel the other games' fetches.
                    refreshBonusProgress()
                }
            }
        }
    }

    suspend fun refreshBonusProgress() {
        // When the flag is off, nothing is fetched and the bonus flows keep whatever they last
        // held.
        if (!FeatureFlagCheckpoint.isEnabled(GamesFeatures.DynamicBonusHubCard)) {
            return
        }
        // A failed fetch is logged at debug level and not rethrown, so this method completes
        // normally.
        runCatching { bonusProgressRepository.fetchBonusProgress() }
            .onFailure { NYTLogger.d(it) }
    }
}
