/*
 * Maps a leaderboard player to its rating, typed as nullable Any.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

private object LeaderboardRatingSelector : (LeaderboardPlayerUiModel) -> Any? {
    override operator fun invoke(player: LeaderboardPlayerUiModel) = player.rating
}
