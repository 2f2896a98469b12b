/*
 * Two singleton cases telling how a date was selected, carried by LeaderboardDateSelectedEvent.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

sealed class DateSelectionSource {
    object ArrowSource : DateSelectionSource()
    object PickerSource : DateSelectionSource()
}
