/*
 * Groups active crossword progress into three separate lists, one each for the daily, mini and
 * midi sets.
 */
package com.peltador.games.data.library.repositories.progress

import com.peltador.games.data.library.repositories.progress.crossword.CrosswordProgress

data class CrosswordPuzzleProgresses(
    val daily: List<ActivePuzzleProgress<CrosswordProgress>>,
    val mini: List<ActivePuzzleProgress<CrosswordProgress>>,
    val midi: List<ActivePuzzleProgress<CrosswordProgress>>
)
