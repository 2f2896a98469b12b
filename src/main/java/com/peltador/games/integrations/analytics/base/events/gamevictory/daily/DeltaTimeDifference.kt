/*
 * Stores end minus start as a Long, for example 5000 and 8000 give 3000, and prints that number.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.daily

class DeltaTimeDifference(start: Long, end: Long) {
    val difference = end - start
    override fun toString() = difference.toString()
}
