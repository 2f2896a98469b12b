/*
 * Maps a game's upper-case name to MeEventSender.Game; any other string falls back to CROSSWORD.
 */
package com.peltador.games.integrations.et2.compose

fun String.gameFromName() = when (this) {
    "WORDLE" -> MeEventSender.Game.WORDLE
    "STRANDS" -> MeEventSender.Game.STRANDS
    "CONNECTIONS" -> MeEventSender.Game.CONNECTIONS
    "SPELLING_BEE" -> MeEventSender.Game.SPELLING_BEE
    else -> MeEventSender.Game.CROSSWORD
}
