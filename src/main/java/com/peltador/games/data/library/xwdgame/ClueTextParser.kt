/*
 * Defines how a Clue is turned into one of the ClueText forms.
 */
package com.peltador.games.data.library.xwdgame

import com.peltador.games.data.library.networking.models.clue.Clue

interface ClueTextParser {
    fun fromClue(clue: Clue): ClueText
}
