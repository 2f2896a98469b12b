/*
 * Holds an urgency headline, subscribe-button text and an Int start and end time interval.
 */
package com.peltador.games.data.library.repositories.sale

data class UrgencyMessage(
    val headline: String,
    val subscribeButtonText: String,
    val startTimeInterval: Int,
    val endTimeInterval: Int
)
