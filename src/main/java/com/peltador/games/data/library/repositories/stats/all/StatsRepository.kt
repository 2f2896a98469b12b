/*
 * Declares the source of game stats and badge progress. It offers one-shot suspend reads for Midi
 * and Mini stats, a refresh call for badges, and a way to build a badge detail URL. Stats and
 * badge progress are exposed as nullable flows.
 */
package com.peltador.games.data.library.repositories.stats.all

import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.repositories.stats.all.model.domain.GamesBadgeProgress
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.data.library.repositories.stats.all.model.domain.PlayerStats
import java.net.URL
import kotlinx.coroutines.flow.Flow

interface StatsRepository {
    suspend fun getMidiPlayerStats(): Result<MidiStats>
    suspend fun getMiniPlayerStats(): Result<MiniStats>
    /**
     * Nullable, so collectors such as StatsBadgeUseCase must handle a null emission.
     */
    val stats: Flow<PlayerStats?>
    suspend fun getBadgeProgressDetailUrl(
        badgeProgressId: String,
        gameType: BadgesGameType,
        isEarned: Boolean,
        isDarkMode: Boolean,
    ): Result<URL>
    /**
     * Combined with badge definitions in StatsBadgeUseCase; a null here drops all game badges from
     * its output.
     */
    val badges: Flow<GamesBadgeProgress?>
    suspend fun fetchStatsBadges(): Result<Unit>

    companion object {
        // Passed as the expected row count when StatsBadgeUseCase builds each game's badge list.
        internal const val BADGE_ROW_COUNT = 3
    }
}
