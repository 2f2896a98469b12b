/*
 * Identifies one puzzle to fetch progress for, by id and crossword type.
 */
package com.peltador.crossword.data.library.repositories.progress.crossword

import com.peltador.games.common.CrosswordType

data class CrosswordProgressNetworkRequest(
    val puzzleId: Int,
    val crosswordType: CrosswordType
)
