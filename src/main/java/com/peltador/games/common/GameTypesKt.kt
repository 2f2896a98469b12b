@file:JvmName("GameTypesKt")

package com.peltador.games.common

/**
 * Returns null when no entry's gameName matches; the match is exact and case-sensitive.
 */
fun findGameType(game: String): GameTypes? {
  return GameTypes.entries.find { game == it.gameName() }
}
