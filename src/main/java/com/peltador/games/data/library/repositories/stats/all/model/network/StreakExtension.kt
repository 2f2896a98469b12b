/*
 * Decides from the device's local date whether a play streak has lapsed.
 */
package com.peltador.games.data.library.repositories.stats.all.model.network

import java.time.ZoneId
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import kotlinx.datetime.toKotlinTimeZone

/**
 * This is true only for dates before yesterday. If today is the 10th, the 8th gives daysUntil 1
 * and true, while the 9th gives 0 and false.
 */
fun isStreakCompleted(lastPlayedPublishDate: LocalDate): Boolean =
    lastPlayedPublishDate.daysUntil(getYesterday()) > 0

private fun getYesterday(): LocalDate {
    // The system default zone decides yesterday, so the result follows the device's zone setting.
    val tz = ZoneId.systemDefault().toKotlinTimeZone()
    return Clock.System.todayIn(tz).minus(DatePeriod(days = 1))
}
