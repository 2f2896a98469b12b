/*
 * Persists leaderboard state in the injected SharedPreferences: a display name that reads as null
 * until set, and an upgraded flag that reads false until set. Setters write with apply(), which
 * updates memory at once and disk asynchronously.
 */
package com.peltador.games.features.leaderboard

import android.content.SharedPreferences

open class LeaderboardPreferences(
    private val sharedPreferences: SharedPreferences
) {
    open var displayName: String?
        get() = sharedPreferences.getString(LEADERBOARD_DISPLAY_NAME, null)
        set(value) = sharedPreferences.edit().putString(LEADERBOARD_DISPLAY_NAME, value).apply()

    open var isUpgraded: Boolean
        get() = sharedPreferences.getBoolean(LEADERBOARD_UPGRADED, false)
        set(value) = sharedPreferences.edit().putBoolean(LEADERBOARD_UPGRADED, value).apply()

    companion object {
        private const val LEADERBOARD_DISPLAY_NAME = "LEADERBOARD_DISPLAY_NAME"
        private const val LEADERBOARD_UPGRADED = "LEADERBOARD_UPGRADED"
    }
}
