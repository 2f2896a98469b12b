/*
 * Ten launch source values, whose declaration order sets each constant's ordinal.
 */
package com.peltador.games.navigation.welcomemoment

enum class PuzzleWelcomeLaunchSource {
    HOME,
    ARCHIVE,
    LEADERBOARD,
    PUSH_NOTIFICATION,
    UNKNOWN,
    BONUS_HUB,
    BONUS_STARTER,
    COLLECTION,
    CONGRATS,
    ME
}
