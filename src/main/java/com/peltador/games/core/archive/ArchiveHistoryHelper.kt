/*
 * Declares an empty class built from a PuzzlePublicationDateHelper.
 */
package com.peltador.games.core.archive

import com.peltador.games.core.gamestate.PuzzlePublicationDateHelper

class ArchiveHistoryHelper(puzzlePublicationDateHelper: PuzzlePublicationDateHelper) {
}
