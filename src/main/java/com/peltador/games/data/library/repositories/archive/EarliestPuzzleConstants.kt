package com.peltador.games.data.library.repositories.archive

import com.peltador.games.common.CrosswordType
import java.time.LocalDate

/**
 * Extension property to get the earliest puzzle date for a CrosswordType.
 */
val CrosswordType.earliestPuzzle: LocalDate
  // Keyed by constant, not by ordinal: the ordinals of the decompiled form (0, 2, 1) were those of
  // another order of CrosswordType (DAILY, MIDI, MINI), and read against this one they gave the
  // Mini the Midi's first date and the Midi the Mini's.
  get() = when (this) {
    CrosswordType.DAILY -> LocalDate.of(1993, 11, 21)
    CrosswordType.MINI -> LocalDate.of(2014, 8, 21)
    CrosswordType.MIDI -> LocalDate.of(2026, 2, 25)
  }
