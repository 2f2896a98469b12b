/*
 * Groups active puzzles with their progress into four lists, one for each puzzle kind; the daily
 * and mini crossword lists share the CrosswordProgress type, while the other two lists each carry
 * their own progress type.
 */
package com.peltador.crossword.data.library.repositories.progress

import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import com.peltador.games.data.library.repositories.progress.wordle.WordleProgress

data class ActivePuzzleProgresses(
    val crosswordDailyProgresses: List<ActivePuzzleProgress<CrosswordProgress>>,
    val crosswordMiniProgresses: List<ActivePuzzleProgress<CrosswordProgress>>,
    val spellingBeeProgresses: List<ActivePuzzleProgress<SpellingBeeProgress>>,
    val wordleProgresses: List<ActivePuzzleProgress<WordleProgress>>
)
