package com.peltador.games.integrations.statsig.parameters

import com.peltador.games.integrations.statsig.StatsigGamesParameterStore

import java.time.LocalDate

object CrosswordFamilyWeekParameters {
    /**
     * Returns true when the Crossword Family Week config parses (see toPromoWindow) and [today]
     * lies within its promo window.
     */
    fun isActive(today: LocalDate = LocalDate.now()): Boolean =
        StatsigGamesParameterStore.crosswordFamilyWeekConfig.toPromoWindow()?.contains(today) == true
}
