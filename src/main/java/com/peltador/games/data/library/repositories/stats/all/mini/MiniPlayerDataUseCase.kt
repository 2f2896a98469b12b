/*
 * Declares how Mini player data is loaded for a given streak strategy and how streak data is
 * refreshed.
 */
package com.peltador.games.data.library.repositories.stats.all.mini

import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniPlayerData

public interface MiniPlayerDataUseCase {
    public suspend fun getMiniPlayerData(strategy: MiniStreakStrategy): Result<MiniPlayerData>
    public suspend fun fetchStreaks(): Result<Unit>
}
