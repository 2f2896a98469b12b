/*
 * Identifies one puzzle's progress to fetch, keyed by id, crossword type and publish type.
 */
package com.peltador.games.data.library.repositories.progress.crossword

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PublishType

data class CrosswordProgressNetworkRequest(
    val puzzleId: Int,
    val crosswordType: CrosswordType,
    val publishType: PublishType
)
