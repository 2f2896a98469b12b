/*
 * Computes weekly progress for a crossword type and date and publishes it into one shared state
 * flow that starts as Loading. build runs on the IO dispatcher and skips work when the pair
 * matches the last one handled. It asks the oracle for the latest published puzzle and calls the
 * progress builder only when the requested date equals it. Otherwise it publishes
 * NotCurrentPuzzle.
 */
package com.peltador.games.data.library.repositories.weeklyprogress

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.repositories.oracle.PuzzleOracle
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class XWDWeeklyProgressPrefetcherImpl @Inject constructor(
    private val progressBuilder: XWDWeeklyProgressBuilder,
    private val puzzleOracle: PuzzleOracle,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : XWDWeeklyProgressPrefetcher {

    /**
     * Data class equality makes two keys with the same type and date equal, which the skip check
     * in getProgressResult depends on.
     */
    data class CacheKey(val type: CrosswordType, val date: LocalDate)

    //Last type/date tested to prevent unnecessary requests
    private var cacheKey: CacheKey? = null

    private val cache: MutableStateFlow<WeeklyProgressResult> =
        MutableStateFlow(WeeklyProgressResult.Loading)

    /**
     * Any failure other than cancellation becomes null and is cached below as NotCurrentPuzzle for
     * this key; a cancellation is rethrown.
     */
    private suspend fun getLatestPuzzleDate(type: CrosswordType) = try {
        puzzleOracle.latestPublishedPuzzle(type)
    } catch (ex: Throwable) {
        if (ex is CancellationException) throw ex
        null
    }

    private suspend fun getProgressResult(type: CrosswordType, date: LocalDate): Unit =
        withContext(ioDispatcher) {
            val candidateKey = CacheKey(type, date)

            // A repeated call with the same type and date returns without querying the oracle;
            // changing either field triggers a new lookup.
            if (cacheKey == candidateKey) return@withContext

            val latestPuzzleDate = getLatestPuzzleDate(type) ?: return@withContext Unit.also {
                //No puzzle? store the state so we don't keep hitting the API
                cache.value = WeeklyProgressResult.NotCurrentPuzzle
                cacheKey = candidateKey
            }

            // Example: if the latest puzzle is a Monday and the requested date is the Sunday
            // before, no progress is built.
            if (latestPuzzleDate != date) {
                cache.value = WeeklyProgressResult.NotCurrentPuzzle
                cacheKey = candidateKey
            } else {
                val progress = progressBuilder.build(
                    crosswordType = type,
                    selectedDate = date,
                    latestAvailable = latestPuzzleDate
                )

                cache.value = WeeklyProgressResult.Content(progress)
                // The key is stored only after a result is published, so if progressBuilder.build
                // throws, the key stays unchanged and the next call retries.
                cacheKey = candidateKey
            }
        }

    override suspend fun build(type: CrosswordType, date: LocalDate) =
        getProgressResult(type = type, date = date)

    /**
     * The arguments are unused; every caller gets the same read-only view of the single cache.
     */
    override fun observe(type: CrosswordType, date: LocalDate): StateFlow<WeeklyProgressResult> =
        cache.asStateFlow()
}
