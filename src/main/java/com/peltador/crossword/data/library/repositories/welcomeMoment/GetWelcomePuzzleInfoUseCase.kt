/*
 * Declares one suspending lookup from a puzzle id to its WelcomePuzzleInfo, so callers need a
 * coroutine.
 */
package com.peltador.crossword.data.library.repositories.welcomeMoment

import com.peltador.games.data.library.repositories.welcomeMoment.WelcomePuzzleInfo

import com.peltador.crossword.PuzzleReference

interface GetWelcomePuzzleInfoUseCase {
    suspend fun getWelcomePuzzleInfo(puzzleId: PuzzleReference.Id): WelcomePuzzleInfo
}
