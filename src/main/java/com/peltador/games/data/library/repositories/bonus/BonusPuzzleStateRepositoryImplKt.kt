/*
 * Declares file-private game-kind strings, one per bonus game, visible only within this file.
 */
package com.peltador.games.data.library.repositories.bonus

private const val GAME_KIND_CROSSWORD_BONUS = "crossword_bonus"

private const val GAME_KIND_WORDLE_IN_ONE = "wordle_in_one"

private const val GAME_KIND_CONNECTIONS_BONUS = "connections_bonus"

private const val GAME_KIND_STRANDS_BONUS = "strands_bonus"
