/*
 * Builds MiniPlayerData from Mini stats. It uses the repository's cached stats when they are
 * present and otherwise fetches the stats, then applies the caller's streak strategy with the
 * injected calculator. The streak count stays 0 while the MiniMetaGame flag is off, but
 * puzzlesSolved is still reported.
 */
package com.peltador.games.data.library.repositories.stats.all.mini

import javax.inject.Inject

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator
import com.peltador.games.data.library.repositories.stats.all.StatsRepository
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniPlayerData
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import kotlinx.coroutines.flow.first

public class MiniPlayerDataUseCaseImpl @Inject constructor(
    private val statsRepository: StatsRepository,
    private val miniStreakCalculator: GameCurrentStreakCalculator<@JvmSuppressWildcards MiniStats>,
) : MiniPlayerDataUseCase {

    private fun miniStreakCount(miniStats: MiniStats, strategy: MiniStreakStrategy): Int {
        // The flag is read on every call, so the count follows the flag's state at call time.
        if (!FeatureFlagCheckpoint.isEnabled(GamesFeatures.MiniMetaGame)) return 0

        return strategy.resolveStreakCount(
            miniStats = miniStats,
            miniStreakCalculator = miniStreakCalculator,
        )
    }

    override suspend fun fetchStreaks(): Result<Unit> = statsRepository.fetchStatsBadges()

    override suspend fun getMiniPlayerData(strategy: MiniStreakStrategy): Result<MiniPlayerData> {
        // Prefer cached stats; fall back to fetching the Mini stats directly
        val miniStatsResult = statsRepository.stats.first()?.miniStats?.let { Result.success(it) }
            ?: statsRepository.getMiniPlayerStats()

        // A failed lookup passes through as the same failure. map does not catch exceptions thrown
        // inside the transform.
        return miniStatsResult.map { miniStats ->
            MiniPlayerData(
                puzzlesSolved = miniStats.puzzlesSolved,
                miniStreakCount = miniStreakCount(miniStats, strategy),
            )
        }
    }
}
