package com.peltador.games.data.library.networking.models.clue

/**
 * Used to represent the clue number.
 */
data class ClueNumType(
  val clueNum: String
) {
  /**
   * Returns the bare number string, so the clue number can be used directly wherever text is built
   * from it.
   */
  override fun toString(): String {
    return clueNum
  }
}
