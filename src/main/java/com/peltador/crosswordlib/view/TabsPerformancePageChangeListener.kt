/*
 * Starts a performance tracker whenever a main-screen page is selected: GAMES starts the games
 * tracker and LEADERBOARD starts the leaderboard tracker. Positions are mapped through getAllTabs,
 * so page order here must match the adapter's.
 */
package com.peltador.crosswordlib.view

import androidx.viewpager2.widget.ViewPager2
import com.peltador.crossword.integrations.performance.trackers.GamesTabPerformanceTracker
import com.peltador.crossword.integrations.performance.trackers.LeaderboardViewPerformanceTracker

class TabsPerformancePageChangeListener(
        private val gamesTracker: GamesTabPerformanceTracker,
        private val leaderboardTracker: LeaderboardViewPerformanceTracker
) : ViewPager2.OnPageChangeCallback() {

    private val tabs = getAllTabs()

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // For example, selecting position 1 maps to LEADERBOARD and starts only
        // leaderboardTracker.
        when (tabs[position]) {
            MainScreenTabs.GAMES -> gamesTracker.startTracking()
            MainScreenTabs.LEADERBOARD -> leaderboardTracker.startTracking()
        }
    }
}
