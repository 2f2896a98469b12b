package com.peltador.crossword.data.library.repositories.oracle

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.networking.api.legacyrx.PuzzleOracleNetworkApiRx
import com.peltador.crossword.data.library.networking.models.value
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import javax.inject.Inject

private const val DEPRECATION_DESCRIPTION = "Use PuzzleOracle, its coroutine form"

/** Puzzle Oracle Data Repository based on [Single]. */
@Deprecated(DEPRECATION_DESCRIPTION)
class PuzzleOracleRx @Inject constructor(
    private val puzzleOracleNetworkAPI: PuzzleOracleNetworkApiRx
) {
    /**
     * Requests the date of the latest published puzzle for the given [CrosswordType].
     *
     * @param crosswordType Type of crossword.
     * @return The [LocalDate] of the latest published puzzle.
     */
    fun latestPublishedPuzzle(crosswordType: CrosswordType): Single<LocalDate> =
        crosswordType.value.lowercase().let { paramCrosswordType ->
            puzzleOracleNetworkAPI.latestPuzzleInfo(paramCrosswordType)
                .map { LocalDate.parse(it.results.current.printDate) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
}
