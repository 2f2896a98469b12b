/*
 * Enumerates five badge kinds as fixed constants, PROGRESS through CHALLENGE.
 */
package com.peltador.games.data.library.repositories.badges.model.network

enum class BadgeType {
    PROGRESS,
    MILESTONE,
    HOLIDAY,
    STREAK,
    CHALLENGE
}
