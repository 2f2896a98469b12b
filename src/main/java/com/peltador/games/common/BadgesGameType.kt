/*
 * Enumerates four game types: Spelling Bee, Wordle, Connections and Strands.
 */
package com.peltador.games.common

enum class BadgesGameType {
  SPELLING_BEE,
  WORDLE,
  CONNECTIONS,
  STRANDS,
}
