/*
 * Holds a banner headline, button text, and start and end times as Int values.
 */
package com.peltador.crossword.data.library.repositories.sale

data class UrgencyMessage (
    val headline: String,
    val subscribeButtonText: String,
    val startTimeInterval: Int,
    val endTimeInterval: Int,
)
