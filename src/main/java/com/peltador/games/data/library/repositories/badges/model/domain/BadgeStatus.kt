/*
 * A badge is either Earned, with count, optional date, level and notify flag, or UnEarned, with
 * progress toward an optional target.
 */
package com.peltador.games.data.library.repositories.badges.model.domain

import java.time.LocalDate

sealed interface BadgeStatus {
    data class Earned(
        val earnedTimes: Int,
        val earnedDate: LocalDate?,
        val earnedLevel: Int,
        val notify: Boolean
    ) : BadgeStatus

    data class UnEarned(
        val currentProgress: Int,
        val targetProgress: Int?,
        val isNew: Boolean
    ) : BadgeStatus
}
