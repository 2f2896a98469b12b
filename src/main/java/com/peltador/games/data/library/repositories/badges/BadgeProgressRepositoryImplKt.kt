/*
 * Converts badge progress between its network, entity and domain forms, and maps game types to
 * query strings. Entities are built from network records plus an earned flag, a game and an order
 * index given by the caller. The stored earned flag then decides whether the domain status is
 * Earned or UnEarned.
 */
package com.peltador.games.data.library.repositories.badges

import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeProgress
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeStatus
import com.peltador.games.data.library.repositories.badges.model.entity.BadgeProgressEntity
import com.peltador.games.data.library.repositories.badges.model.network.BadgeType
import com.peltador.games.data.library.repositories.badges.model.network.NetworkBadgeProgress
import java.time.Instant
import java.time.ZoneOffset

internal fun BadgeProgressEntity.asDomain(): BadgeProgress {
    val status = when {
        // A badge that is not a PROGRESS badge counts as earned once. A missing level falls back
        // to 0 and a missing notify falls back to false.
        earned -> {
            // A first timestamp of -1 means no earned date, so earnedDate stays null; otherwise
            // epoch seconds become a UTC date.
            BadgeStatus.Earned(
                earnedTimes = if (badgeType == BadgeType.PROGRESS) progress else 1,
                earnedDate = earnedAtTimestamps?.firstOrNull()
                    ?.takeIf { it != -1 }
                    ?.let { timestamp ->
                        Instant.ofEpochSecond(timestamp.toLong())
                            .atOffset(ZoneOffset.UTC)
                            .toLocalDate()
                    },
                earnedLevel = level ?: 0,
                notify = notify ?: false,
            )
        }

        else -> {
            BadgeStatus.UnEarned(
                currentProgress = progress,
                targetProgress = levels?.firstOrNull { level -> level > progress },
                isNew = isNew ?: false,
            )
        }
    }
    return BadgeProgress(
        id = id,
        status = status,
    )
}

/**
 * The earned flag, the game and the order index do not come from the network record; the caller
 * supplies them.
 */
internal fun NetworkBadgeProgress.asEntity(
    earned: Boolean,
    gameType: BadgesGameType,
    orderIndex: Int,
): BadgeProgressEntity =
    BadgeProgressEntity(
        id = id,
        badgeType = badgeType,
        games = games,
        progress = progress,
        earned = earned,
        earnedAtTimestamps = earnedAtTimestamps,
        earnedYears = earnedYears,
        levels = levels,
        level = level,
        game = gameType,
        orderIndex = orderIndex,
        notify = notify,
        isNew = isNew,
    )

/**
 * The when has no else branch, so a new BadgesGameType needs a string here before this compiles.
 * Wordle maps to "wordleV2" rather than to its plain name.
 */
internal fun BadgesGameType.toQueryParameter(): String =
    when (this) {
        BadgesGameType.SPELLING_BEE -> "spelling_bee"
        BadgesGameType.WORDLE -> "wordleV2"
        BadgesGameType.CONNECTIONS -> "connections"
        BadgesGameType.STRANDS -> "strands"
    }
