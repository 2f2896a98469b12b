package com.peltador.crossword.data.library.repositories.sale

/**
 * Interval fields are compared with epoch seconds.
 */
internal data class UrgencyMessage (
    val headline: String,
    val subscribeButtonText: String,
    val startTimeInterval: Int,
    val endTimeInterval: Int,
)
