/*
 * Immutable state holder pairing a puzzle id with its crossword type, entitlement, progress and
 * metadata; the preview provider builds instances of it.
 */
package com.peltador.crosswords.features.welcomemoment

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.crossword.PuzzleReference
import com.peltador.games.integrations.subauth.EntitlementStatus

/**
 * All five fields are required, since none has a default value.
 */
data class PuzzleWelcomeUiState(
    val puzzleId: PuzzleReference.Id,
    val crosswordType: CrosswordType,
    val entitlementsStatus: EntitlementStatus,
    val puzzleProgress: PuzzleProgress,
    val puzzleMetaInfo: PuzzleMetaInfo
)
