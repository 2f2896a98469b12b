/*
 * Pairs a headline string with start and end interval integers; their units aren't set here.
 */
package com.peltador.games.features.postoffer.ui.model

data class UrgencyMessage(
    val headline: String,
    val startTimeInterval: Int,
    val endTimeInterval: Int
)
