/*
 * Gives each CrosswordType a fixed earliest LocalDate; the when is exhaustive, so adding a
 * CrosswordType value needs a new branch here.
 */
package com.peltador.crossword.data.library.repositories.archive

import com.peltador.games.common.CrosswordType

import java.time.LocalDate

val CrosswordType.earliestPuzzle: LocalDate
    get() = when (this) {
        CrosswordType.DAILY -> LocalDate.of(1993, 11, 21)
        CrosswordType.MINI -> LocalDate.of(2014, 8, 21)
        CrosswordType.MIDI -> LocalDate.of(2026, 2, 25)
    }
