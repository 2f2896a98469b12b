/*
 * Orders Connections puzzle entries by print date for a section list.
 */
package com.peltador.games.features.home.factories

import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress

internal class ConnectionsSectionComparator : Comparator<ActivePuzzleProgress<*>> {

    /**
     * Sort the list newest to oldest
     */
    override fun compare(first: ActivePuzzleProgress<*>, second: ActivePuzzleProgress<*>): Int {
        // Arguments are swapped, so a later date compares as smaller and sorts first.
        return compareValues(second.activePuzzle.printDate, first.activePuzzle.printDate)
    }
}
