/*
 * Stores one Strands puzzle's saved progress and converts it into the domain progress model.
 */
package com.peltador.games.data.library.database.entities

import com.peltador.games.data.library.repositories.progress.strands.StrandsDomainProgress
import com.peltador.games.data.library.repositories.progress.strands.StrandsProgressSummary
import java.time.ZonedDateTime

data class StrandsProgressEntity(
    val puzzleId: Int,
    val lastModified: ZonedDateTime,
    val isSolved: Boolean,
    val hintWordsFound: Boolean,
    val foundWordsCount: Int,
)

/**
 * Keeps puzzleId separate and drops lastModified; the three status fields go positionally into the
 * summary.
 */
fun StrandsProgressEntity.asDomain(): StrandsDomainProgress = StrandsDomainProgress(
    puzzleId,
    StrandsProgressSummary(isSolved, hintWordsFound, foundWordsCount)
)
