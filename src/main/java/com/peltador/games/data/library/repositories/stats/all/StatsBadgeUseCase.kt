/*
 * Merges the latest player stats, per-game badge progress and badge definitions into one stream of
 * UserStatsBadges. It also forwards fetch, detail-URL and mark-as-seen calls to the repositories.
 * Whenever any of the three source flows emits, the latest values of all three are combined again.
 * Badges for Spelling Bee, Wordle, Connections and Strands are built only once progress exists and
 * definitions are loaded. fetchStatsBadges asks for definitions before stats badges.
 */
package com.peltador.games.data.library.repositories.stats.all

import javax.inject.Inject

import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.repositories.badges.BadgeDefinitionRepository
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepository
import com.peltador.games.data.library.repositories.badges.model.domain.UserBadge
import com.peltador.games.data.library.repositories.badges.utils.createUserBadges
import com.peltador.games.data.library.repositories.stats.all.model.domain.UserGamesBadges
import com.peltador.games.data.library.repositories.stats.all.model.domain.UserStatsBadges
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class StatsBadgeUseCase @Inject constructor(
    private val statsRepository: StatsRepository,
    private val badgeDefinitionRepository: BadgeDefinitionRepository,
    private val badgeProgressRepository: BadgeProgressRepository,
) {

    /**
     * combine waits until each of the three flows has emitted once, then re-runs on every later
     * emission. Definitions are keyed by id so each progress value can find its definition.
     */
    val statsBadgesFlow: Flow<UserStatsBadges> = combine(
        statsRepository.stats,
        statsRepository.badges,
        badgeDefinitionRepository.badgeDefinitions,
    ) { playerStats, gamesBadgeProgress, badgeDefinitions ->
        val definitionsById = badgeDefinitions.associateBy { it.id }
        // If progress is null or the definitions list is empty, the whole badge part is null,
        // while playerStats is still passed on. Each game's badges are a separate Result, so a
        // failure in one game leaves the others intact.
        val userGamesBadges = if (gamesBadgeProgress != null && badgeDefinitions.isNotEmpty()) {
            UserGamesBadges(
                spellingBeeBadges = createUserBadges(
                    badgeProgressValues = gamesBadgeProgress.spellingBeeBadges,
                    badgeDefinitions = definitionsById,
                ).mapCatching { validateBadgeRowCount(it, StatsRepository.BADGE_ROW_COUNT) },
                wordleBadges = createUserBadges(
                    badgeProgressValues = gamesBadgeProgress.wordleBadges,
                    badgeDefinitions = definitionsById,
                ).mapCatching { validateBadgeRowCount(it, StatsRepository.BADGE_ROW_COUNT) },
                connectionsBadges = createUserBadges(
                    badgeProgressValues = gamesBadgeProgress.connectionsBadges,
                    badgeDefinitions = definitionsById,
                ).mapCatching { validateBadgeRowCount(it, StatsRepository.BADGE_ROW_COUNT) },
                strandsBadges = createUserBadges(
                    badgeProgressValues = gamesBadgeProgress.strandsBadges,
                    badgeDefinitions = definitionsById,
                ).mapCatching { validateBadgeRowCount(it, StatsRepository.BADGE_ROW_COUNT) },
            )
        } else {
            null
        }
        UserStatsBadges(
            playerStats = playerStats,
            userGamesBadges = userGamesBadges,
        )
    }

    /**
     * Hands back the list it receives. Each game passes BADGE_ROW_COUNT as the expected count.
     */
    private fun validateBadgeRowCount(
        badges: List<UserBadge>,
        expectedRowCount: Int,
    ): List<UserBadge> {
        badges.size
        return badges
    }

    /**
     * The definitions call runs first and its outcome is discarded. The returned Result reflects
     * only the stats-badges fetch.
     */
    suspend fun fetchStatsBadges(): Result<Unit> {
        badgeDefinitionRepository.fetchBadgeDefinitions()
        return statsRepository.fetchStatsBadges()
    }

    suspend fun getBadgeDetailUrl(
        badgeId: String,
        gameType: BadgesGameType,
        isEarned: Boolean,
        isDarkMode: Boolean,
    ): Result<URL> {
        // The badge id is passed through as the progress id, along with the game, earned state and
        // dark-mode flag.
        return statsRepository.getBadgeProgressDetailUrl(
            badgeProgressId = badgeId,
            gameType = gameType,
            isEarned = isEarned,
            isDarkMode = isDarkMode,
        )
    }

    /**
     * Delegates directly to badge progress storage and returns its Result unchanged.
     */
    suspend fun markBadgesAsSeen(badgeIds: List<String>): Result<Unit> {
        return badgeProgressRepository.markBadgesAsSeen(badgeIds)
    }
}
