/*
 * Holds one scrim color for the badge details view, read through a getter. Equality, hashing and
 * the text form all depend on that single color.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Extra colors used by the badges UI.
 */
class ExtendedBadgesColors(
    private val badgeDetailsScrim: Color = Color(0xF2F2F2FF),
) {

    val badgeDetailsScrimColor: Color
        get() = badgeDetailsScrim

    /**
     * Two instances are equal exactly when their scrim colors match, which keeps equals consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedBadgesColors) return false
        return badgeDetailsScrim == other.badgeDetailsScrim
    }

    override fun hashCode(): Int = badgeDetailsScrim.hashCode()

    override fun toString(): String = "ExtendedBadgesColors(badgeDetailsScrimColor=$badgeDetailsScrim)"
}
