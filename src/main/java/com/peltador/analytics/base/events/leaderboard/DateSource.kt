/*
 * Names how a leaderboard date was picked, each with its reported string.
 */
package com.peltador.analytics.base.events.leaderboard

internal enum class DateSource(val sourceValue: String) {
    CALENDAR("calendar"), ARROW("arrow")
}
