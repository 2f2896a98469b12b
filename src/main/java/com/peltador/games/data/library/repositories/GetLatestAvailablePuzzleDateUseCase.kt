/*
 * Finds the latest puzzle date available for a game by applying that game's publishing rule to the
 * current time.
 */
package com.peltador.games.data.library.repositories

import javax.inject.Inject

import com.peltador.games.common.Game
import com.peltador.games.common.publishing.PuzzlePublishingRule

import java.time.LocalDate
import java.time.ZonedDateTime

class GetLatestAvailablePuzzleDateUseCase @Inject constructor() {

  fun getLatestAvailableDate(game: Game): LocalDate {
    // ZonedDateTime.now() reads the device clock in the system default zone, so the result can
    // differ between devices.
    return PuzzlePublishingRule.forGame(game).getPuzzleDate(ZonedDateTime.now())
  }
}
