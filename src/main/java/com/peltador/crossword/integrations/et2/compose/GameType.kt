/*
 * Game page kinds whose values match EventGameType's GamePage and MiniPage names.
 */
package com.peltador.crossword.integrations.et2.compose

import com.peltador.games.integrations.et2.compose.EventGameType

enum class GameType(val value: String) {
    Daily("game-page"),
    Mini("mini-page")
}
