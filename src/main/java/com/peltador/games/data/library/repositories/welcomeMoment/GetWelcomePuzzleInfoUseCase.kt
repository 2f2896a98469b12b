/*
 * Declares the contract for loading one puzzle's stored metadata and solving progress as a
 * WelcomePuzzleInfo.
 */
package com.peltador.games.data.library.repositories.welcomeMoment

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleReference

interface GetWelcomePuzzleInfoUseCase {
    suspend fun getWelcomePuzzleInfo(puzzleId: PuzzleReference.Id, crosswordType: CrosswordType): WelcomePuzzleInfo
}
