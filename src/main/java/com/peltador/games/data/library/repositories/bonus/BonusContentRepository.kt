package com.peltador.games.data.library.repositories.bonus

import com.peltador.games.data.library.repositories.bonus.models.BonusStarterSet
import com.peltador.games.data.library.repositories.bonus.models.BonusWeek
import java.time.LocalDate

/**
 * Weeks are looked up by date; the Starter Set is fetched without one.
 */
interface BonusContentRepository {
    /**
     * Returns the drop of bonus puzzles for the given date.
     */
    suspend fun getBonusWeek(date: LocalDate): BonusWeek

    /**
     * Returns the Starter Set, or throws when the set carries no playable puzzles.
     */
    suspend fun getStarterSet(): BonusStarterSet
}
