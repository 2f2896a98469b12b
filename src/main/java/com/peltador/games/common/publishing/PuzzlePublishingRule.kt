package com.peltador.games.common.publishing

import com.peltador.games.common.Game
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The PuzzlePublishingRule defines when each type of game is published.
 */
interface PuzzlePublishingRule {
  /**
   * True if a new puzzle is available for the given `time`.
   */
  fun isPublished(time: ZonedDateTime): Boolean

  /**
   * Get the date of the puzzle that will be published, according
   * to this publishing rule.
   */
  fun getPuzzleDate(time: ZonedDateTime): LocalDate

  companion object {
    /**
     * All publishing cutoffs are measured in New York local time, whatever the device zone.
     */
    val zone: ZoneId = ZoneId.of("America/New_York")

    /**
     * The when has no else branch, so a new Game value will not compile until it is given a rule
     * here.
     */
    fun forGame(game: Game): PuzzlePublishingRule {
      return when (game) {
        Game.Crossword, Game.Mini, Game.Midi -> CrosswordFamilyPublishingRule
        Game.SpellingBee -> SpellingBeePublishingRule
        Game.Tiles, Game.LetterBoxed, Game.Connections, Game.Sudoku, Game.Pips, Game.Wordle, Game.Strands -> AlwaysPublishedRule
      }
    }
  }
}
