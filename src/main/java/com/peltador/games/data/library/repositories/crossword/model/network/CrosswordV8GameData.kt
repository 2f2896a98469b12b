/*
 * Holds cells and clues for serialization; a list missing from the input decodes as empty.
 */
package com.peltador.games.data.library.repositories.crossword.model.network

import kotlinx.serialization.Serializable

@Serializable
data class CrosswordV8GameData(
  val cells: List<CrosswordV8Cell> = emptyList(),
  val clues: List<CrosswordV8Clue> = emptyList(),
)
