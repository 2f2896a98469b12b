package com.peltador.games.core.view

import com.peltador.games.data.library.xwdgame.ClueModel
import com.peltador.games.data.library.xwdgame.Square

/**
 * A tap in the clue list: on a clue row, or on one square of a clue row.
 */
sealed interface CrosswordGameEvent

data class ClueClickedEvent(val clue: ClueModel) : CrosswordGameEvent

data class ClueSquareClickedEvent(val clue: ClueModel, val square: Square) : CrosswordGameEvent
