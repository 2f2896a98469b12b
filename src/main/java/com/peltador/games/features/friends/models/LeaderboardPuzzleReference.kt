package com.peltador.games.features.friends.models

import com.peltador.games.common.PrintDate
import com.peltador.games.common.PuzzleReference

/**
 * Puzzle references used by leaderboards; daily word games key on a print date, crossword games
 * key on a puzzle id.
 */
interface LeaderboardPuzzleReference {
  /**
   * Reference to Spelling Bee puzzle.
   * @param printDate - date to be used as an identifying key
   * by leaderboard source and GamesCore puzzle source.
   */
  data class SpellingBeePuzzleReference(
    val printDate: PrintDate,
  ) : LeaderboardPuzzleReference

  /**
   * Reference to Connections puzzle, keyed by print date like Spelling Bee and Wordle rather than
   * by puzzle id.
   */
  data class ConnectionsPuzzleReference(
    val printDate: PrintDate,
  ) : LeaderboardPuzzleReference

  /**
   * Reference to Wordle puzzle.
   * @param printDate - date to be used as an identifying key
   * by leaderboard source and GamesCore puzzle source.
   */
  data class WordlePuzzleReference(
    val printDate: PrintDate,
  ) : LeaderboardPuzzleReference

  /**
   * Reference to Mini puzzle.
   * @param miniPuzzleReference - puzzle reference to be used as an identifying key
   * by leaderboard source and GamesCore puzzle source.
   */
  data class MiniPuzzleReference(
    val miniPuzzleReference: PuzzleReference.Id,
  ) : LeaderboardPuzzleReference

  /**
   * Reference to Midi puzzle.
   * @param midiPuzzleReference - puzzle reference to be used as an identifying key
   * by leaderboard source and GamesCore puzzle source.
   */
  data class MidiPuzzleReference(
    val midiPuzzleReference: PuzzleReference.Id,
  ) : LeaderboardPuzzleReference
}
