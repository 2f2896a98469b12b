/*
 * Models what is known about a bonus puzzle's progress; only Completed carries a result, the rest
 * are plain markers.
 */
package com.peltador.games.data.library.repositories.bonus.models

sealed interface BonusPuzzleProgress {
    data object Unknown : BonusPuzzleProgress
    data object Incomplete : BonusPuzzleProgress
    data class Completed(val result: BonusPuzzleResult) : BonusPuzzleProgress
    data object Lost : BonusPuzzleProgress
}
