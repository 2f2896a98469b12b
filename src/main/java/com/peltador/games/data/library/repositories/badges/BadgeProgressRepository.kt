package com.peltador.games.data.library.repositories.badges

import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeProgress
import kotlinx.coroutines.flow.Flow
import java.net.URL

/** Repository for fetching and storing badge progress */
interface BadgeProgressRepository {
    /**
     * Observes the badge progress for a specific game type.
     *
     * @param gameType The game type for which to observe badge progress.
     * @return A Flow emitting lists of domain BadgeProgress objects.
     */
    fun observeBadgeProgress(gameType: BadgesGameType): Flow<List<BadgeProgress>>

    /**
     * Fetches the badge progress for a specific game type.
     */
    suspend fun fetchBadgeProgress(badgesGameType: BadgesGameType): Result<Unit>

    /**
     * Generates and returns a detailed URL for a specific badge progress entry.
     *
     * @param badgeProgressId The unique identifier for the badge progress entry.
     * @param gameType The game type associated with the badge progress.
     * @param isEarned Indicates whether the badge has been earned.
     * @param isDarkMode Indicates whether the dark mode of the image should be used.
     * @return The generated badge progress detail URL.
     */
    suspend fun getBadgeProgressDetailUrl(
        badgeProgressId: String,
        gameType: BadgesGameType,
        isEarned: Boolean,
        isDarkMode: Boolean,
    ): Result<URL>

    /**
     * Marks a list of badges as seen by their IDs.
     *
     * @param badgeIds A list of badge IDs to mark as seen.
     */
    suspend fun markBadgesAsSeen(badgeIds: List<String>): Result<Unit>
}
