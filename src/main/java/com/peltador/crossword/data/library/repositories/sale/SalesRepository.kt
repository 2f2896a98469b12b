/*
 * Checks whether an urgency message is active at a given epoch second.
 */
package com.peltador.crossword.data.library.repositories.sale

import com.peltador.games.data.library.repositories.sale.UrgencyMessage

import java.time.Instant

internal fun UrgencyMessage.isActive(
    currentTime: Long = Instant.now().epochSecond
): Boolean {
    val startTime = this.startTimeInterval.toLong()
    val endTime = this.endTimeInterval.toLong()
    // Both ends are inclusive. If start exceeds end, the range is empty and the message is never
    // active.
    return currentTime in startTime..endTime
}
