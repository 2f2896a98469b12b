/*
 * Represents a streak as horizontal or vertical with its count, and resolve chooses which kind
 * applies.
 */
package com.peltador.games.data.library.repositories.stats.daily

sealed interface DailyStreak {
    val count: Int

    data class Horizontal(override val count: Int) : DailyStreak

    data class Vertical(
        override val count: Int
    ) : DailyStreak


    companion object {
        private const val MIN_VERTICAL_STREAK_COUNT = 2

        fun resolve(
            horizontalCount: Int,
            verticalCount: Int
        ): DailyStreak {
            // Vertical wins only when its count is at least 2 and strictly greater, so (3, 3)
            // gives Horizontal(3) and (1, 4) gives Vertical(4).
            return if (verticalCount >= MIN_VERTICAL_STREAK_COUNT
                && verticalCount > horizontalCount
            ) {
                Vertical(verticalCount)
            } else {
                Horizontal(horizontalCount)
            }
        }
    }

}
