package com.peltador.games.integrations.statsig.parameters

import java.time.LocalDate

/**
 * Inclusive date window for the Crossword Family Week promotion.
 */
internal data class CrosswordFamilyPromoWindow(
    val startDate: LocalDate,
    val endDate: LocalDate,
) {
    /**
     * A window whose end precedes its start throws, so toPromoWindow turns such a config into
     * null.
     */
    init {
        require(!endDate.isBefore(startDate))
    }

    /**
     * Both ends count, so a one-day window where start equals end contains that day.
     */
    fun contains(date: LocalDate): Boolean {
        return !date.isAfter(endDate) && !date.isBefore(startDate)
    }
}
