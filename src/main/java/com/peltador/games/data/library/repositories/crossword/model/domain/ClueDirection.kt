/*
 * Inline wrapper for a clue direction name; Across and Down are predefined, but any string is
 * accepted.
 */
package com.peltador.games.data.library.repositories.crossword.model.domain

@JvmInline
value class ClueDirection(val name: String) {
  companion object {
    val Across = ClueDirection("Across")
    val Down = ClueDirection("Down")
  }
}
