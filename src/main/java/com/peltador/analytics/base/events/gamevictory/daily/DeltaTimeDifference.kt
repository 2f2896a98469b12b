/*
 * Reports average minus solve seconds as text, so an average of 120 and a solve of 90 print 30.
 */
package com.peltador.analytics.base.events.gamevictory.daily

class DeltaTimeDifference(
    private val solveTimeSeconds: Long,
    private val averageTimeSeconds: Long,
) {
    private val differenceSeconds = averageTimeSeconds - solveTimeSeconds

    override fun toString(): String {
        return "$differenceSeconds"
    }
}
