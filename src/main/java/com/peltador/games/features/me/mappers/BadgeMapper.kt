/*
 * Converts a domain UserBadge into the UI Badge model, choosing the Earned or UnEarned variant
 * from the status subtype. Earned badges copy count, date, icon and the notify flag straight
 * across. Unearned badges also work out optional progress, a lock flag and which of two icons
 * suits the current light or dark theme.
 */
package com.peltador.games.features.me.mappers

import androidx.appcompat.app.AppCompatDelegate
import com.peltador.games.data.library.repositories.badges.model.domain.BadgeStatus
import com.peltador.games.data.library.repositories.badges.model.domain.UserBadge
import com.peltador.games.designsystem.theme.isDarkMode
import com.peltador.games.features.me.components.Badge

fun UserBadge.toBadge(
    hasSubscription: Boolean,
    currentNightMode: Int,
): Badge? {
    return when (val badgeProgress = this.badgeProgress.status) {
        is BadgeStatus.Earned -> {
            Badge.Earned(
                count = badgeProgress.earnedTimes,
                date = badgeProgress.earnedDate,
                iconUrl = badgeInfo.imageUrl.toString(),
                title = badgeInfo.name,
                id = badgeId,
                notify = badgeProgress.notify
            )
        }

        is BadgeStatus.UnEarned -> {
            // The dark icon is used when the app-wide AppCompat mode forces night, or when it
            // follows the system and isDarkMode reports the passed currentNightMode as dark; any
            // other mode, such as forced light, gets the regular unearned icon. Progress is null
            // when no target is set, and isLocked is true only when the badge requires a
            // subscription the user lacks.
            val defaultNightMode = AppCompatDelegate.getDefaultNightMode()
            Badge.UnEarned(
                progress = badgeProgress.targetProgress?.toInt()?.let { target ->
                    Badge.UnEarned.Progress(badgeProgress.currentProgress, target)
                },
                id = badgeId,
                isLocked = badgeInfo.requiresSubscription && !hasSubscription,
                iconUrl = if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_YES ||
                    (defaultNightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM &&
                            isDarkMode(currentNightMode))
                ) {
                    badgeInfo.unearnedDarkModeImageUrl.toString()
                } else {
                    badgeInfo.unearnedImageUrl.toString()
                },
                title = badgeInfo.name,
                isNew = badgeProgress.isNew

            )
        }
    }
}
