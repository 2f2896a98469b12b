package com.peltador.games.data.library.repositories.badges.usecase

import javax.inject.Inject

import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.repositories.badges.BadgeDefinitionRepository
import com.peltador.games.data.library.repositories.badges.BadgeProgressRepository
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeStatus
import com.peltador.games.data.library.repositories.badges.utils.createUserBadges
import java.net.URL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Use case for game badges management.
 *
 * This class provides a higher level API surface that covers
 * more complex badges functionality for game badges management.
 **/
class TrophyCaseBadgeUseCase @Inject constructor(
    private val badgeDefinitionRepository: BadgeDefinitionRepository,
    private val badgeProgressRepository: BadgeProgressRepository,
) {
    /**
     * Fetch badge definitions and game progress for a user
     *
     * @param gameType Game type to fetch badge progress for
     */
    suspend fun fetchUserBadges(gameType: BadgesGameType): Result<Unit> = runCatching {
        // Definitions are fetched before progress, and a failure here throws inside runCatching,
        // so progress is not fetched and the first failure is what gets returned.
        badgeDefinitionRepository.fetchBadgeDefinitions().getOrThrow()
        badgeProgressRepository.fetchBadgeProgress(gameType).getOrThrow()
    }

    /**
     * Fetch URL for badge progress detail web page for the given badge.

     * @param badgeId ID of badge to fetch progress detail page for
     * @param gameType Game type of badge to fetch progress detail page for
     * @param isEarned determines if the badge detail page url that we are fetching is for an earned badge (and vice versa)
     * @param isDarkMode determines if the URL is for dark mode (and vice versa)
     */
    suspend fun getBadgeDetailUrl(
        badgeId: String,
        gameType: BadgesGameType,
        isEarned: Boolean,
        isDarkMode: Boolean
    ): Result<URL> = badgeProgressRepository.getBadgeProgressDetailUrl(
        badgeId,
        gameType,
        isEarned,
        isDarkMode
    )

    /**
     * Mark badges as viewed
     *
     * @param badgeIds IDs of badges to mark as viewed
     */
    suspend fun markBadgesAsSeen(badgeIds: List<String>): Result<Unit> =
        badgeProgressRepository.markBadgesAsSeen(badgeIds)

    /**
     * Observe local definition and progress updates for badges
     *
     * @param gameType Game type to watch to observe updates for
     */
    @Suppress("UNCHECKED_CAST")
    fun observeUserBadges(gameType: BadgesGameType): Flow<Result<TrophyCaseBadges>> {
        // Each flow's own emissions are observed, so a later update to either one re-runs the
        // combination with the latest values from both.
        val definitionsFlow = badgeDefinitionRepository.badgeDefinitions
        val progressFlow = badgeProgressRepository.observeBadgeProgress(gameType)

        // While there are no definitions, the lambda yields null instead of a Result, and those
        // values are dropped so nothing is emitted until definitions exist.
        return combine(
            definitionsFlow,
            progressFlow
        ) { definitions, progresses -> // Combine the definitions and progresses into user badges split by earned status.
            if (definitions.isEmpty()) {
                null
            } else {
                // When definition ids repeat, associateBy keeps the last definition for each id.
                val definitionsMap = definitions.associateBy { definition -> definition.id }

                val userBadges = createUserBadges(
                    progresses,
                    definitionsMap
                )

                // The failure from createUserBadges is passed on with its original exception.
                if (userBadges.isFailure) {
                    Result.failure(userBadges.exceptionOrNull()!!)
                } else {
                    runCatching {
                        // partition keeps the input order in both lists, and every badge whose
                        // status is not Earned counts as unearned.
                        val (earnedBadges, unearnedBadges) = userBadges.getOrThrow()
                            .partition { userBadge -> userBadge.badgeProgress.status is BadgeStatus.Earned }

                        TrophyCaseBadges(
                            earnedBadges = earnedBadges,
                            unEarnedBadges = unearnedBadges
                        )
                    }
                }
            }
        }.filterNotNull()
    }
}
