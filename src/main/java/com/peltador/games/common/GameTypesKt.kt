/*
 * Looks up a GameTypes entry by exact game name and returns null when none matches. Both functions
 * do the same search.
 */
@file:JvmName("GameTypesKt")

package com.peltador.games.common

fun findGameType(game: String): GameTypes? {
  return GameTypes.entries.find { game == it.gameName }
}

fun String.findByGameName() : GameTypes? {
    return GameTypes.entries.firstOrNull{it.gameName  == this}
}
