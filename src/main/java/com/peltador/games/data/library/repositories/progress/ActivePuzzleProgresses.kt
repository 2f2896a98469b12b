/*
 * Groups active-puzzle progress into one list per game, each entry pairing a puzzle with progress
 * of that game's own type.
 */
package com.peltador.games.data.library.repositories.progress

import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress
import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.strands.StrandsUIProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress

data class ActivePuzzleProgresses(
  val crosswordDailyProgress: List<ActivePuzzleProgress<CrosswordProgress>>,
  val crosswordMiniProgress: List<ActivePuzzleProgress<CrosswordProgress>>,
  val crosswordMidiProgress: List<ActivePuzzleProgress<CrosswordProgress>>,
  val spellingBeeProgress: List<ActivePuzzleProgress<SpellingBeeProgress>>,
  val wordleProgress: List<ActivePuzzleProgress<WordleProgress>>,
  val connectionsProgress: List<ActivePuzzleProgress<ConnectionsProgress>>,
  val strandsProgress: List<ActivePuzzleProgress<StrandsUIProgress>>,
)
