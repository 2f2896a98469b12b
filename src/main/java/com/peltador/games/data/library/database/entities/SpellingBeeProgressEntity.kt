/*
 * Records a puzzle's Spelling Bee rank and reveal flag, plus a zoned timestamp of the last change.
 */
package com.peltador.games.data.library.database.entities

import com.peltador.games.common.SpellingBeeRank
import java.time.ZonedDateTime

data class SpellingBeeProgressEntity(
    val puzzleId: Int,
    val lastModified: ZonedDateTime,
    val rank: SpellingBeeRank,
    val isRevealed: Boolean
)
