/*
 * Maps every item, including null, to null whatever its value.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

private object LeaderboardRatingItemsDefault : (Any?) -> Any? {
    override operator fun invoke(item: Any?) = null
}
