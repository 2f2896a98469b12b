/*
 * Holds the string keys for the selected cell and the current direction.
 */
package com.peltador.crossword.data.library.xwdgame

object CrosswordKeys {
    const val SELECTED_CELL_KEY = "SELECTED_CELL_KEY"
    const val CURRENT_DIRECTION_KEY = "CURRENT_DIRECTION_STR"
}
