/*
 * Connects the games-state progress repository to the crossword progress interface. Clearing and
 * fetching pass straight through to that repository, while observed domain progress is mapped into
 * summaries by toHomeProgress. Fetch requests are grouped by type pair, and each group is fetched
 * in its own coroutine. The surrounding coroutine scope returns only after every group has
 * finished.
 */
package com.peltador.games.data.library.repositories.progress.crossword

import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepository
import com.peltador.games.data.library.repositories.gamesstate.models.domain.CrosswordPuzzleProgress
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Adapts a [CrosswordPuzzleProgressRepository] into a [CrosswordProgressRepository].
 */
class GamesStateCrosswordProgressAdapter @Inject constructor(
    private val gamesStateRepository: CrosswordPuzzleProgressRepository
) : CrosswordProgressRepository {

    override suspend fun clearProgress() {
        gamesStateRepository.clearAllCrosswordProgress()
    }

    override suspend fun fetchCrosswordProgresses(
        crosswordRequests: List<CrosswordProgressNetworkRequest>
    ) = coroutineScope {
        // Requests that share a crosswordType and publishType pair go into a single call; for
        // example, three requests where two share a pair make two calls.
        crosswordRequests.groupBy { it.crosswordType to it.publishType }.forEach { entry ->
            val (crosswordType, publishType) = entry.key
            launch {
                // Duplicate puzzle ids within a group collapse into one entry.
                val puzzleIds = entry.value.map { it.puzzleId }.toSet()
                gamesStateRepository.fetchCrosswordPuzzleProgress(
                    puzzleIds,
                    crosswordType,
                    publishType
                )
            }
        }
    }

    /**
     * A null emitted by the repository stays null rather than being mapped.
     */
    override fun observeCrosswordProgress(puzzleId: Int): Flow<CrosswordProgress?> =
        gamesStateRepository.observeCrosswordProgress(puzzleId)
            .map { it?.toHomeProgress() }

    override fun observeCrosswordProgresses(puzzleIds: List<Int>): Flow<List<CrosswordProgress>> {
        val flow: Flow<List<CrosswordPuzzleProgress?>> = gamesStateRepository.observeCrosswordProgress(puzzleIds)
        return flow.map { progresses ->
            // Ids with no stored progress are left out.
            progresses.mapNotNull {
                it?.toHomeProgress()
            }
        }
    }
}

/**
 * Solved needs a completely filled grid and a state other than Unsolved. The percentage is
 * truncated, so a fraction of 0.999 gives 99.
 */
fun CrosswordPuzzleProgress.toHomeProgress(): CrosswordProgress {
    return CrosswordProgress(
        puzzleId = puzzleId,
        progressSummary = CrosswordProgressSummary(
            solved = completionFraction == 1.0 && solvedState != SolvedState.Unsolved,
            percentFilled = (completionFraction * 100).toInt(),
            star = solvedState,
            timeSpent = Duration.ofSeconds(timeInSecondsSpentInPuzzle)
        )
    )
}
