/*
 * Holds the game key and display title used by the Sudoku fragment.
 */
package com.peltador.games.features.hybrid.games.sudoku

const val SUDOKU_GAME_KEY = "sudoku"
const val SUDOKU_TITLE = "Sudoku"
