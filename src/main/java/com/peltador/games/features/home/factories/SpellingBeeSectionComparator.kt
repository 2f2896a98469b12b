/*
 * Orders Spelling Bee puzzle entries by print date for a section list.
 */
package com.peltador.games.features.home.factories

import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress

/**
 * Arguments to compareValues are swapped, so later print dates sort first.
 */
internal class SpellingBeeSectionComparator : Comparator<ActivePuzzleProgress<*>> {

    /**
     * Sort the list newest to oldest
     */
    override fun compare(first: ActivePuzzleProgress<*>, second: ActivePuzzleProgress<*>): Int =
        compareValues(second.activePuzzle.printDate, first.activePuzzle.printDate)
}
