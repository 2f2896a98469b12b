package com.peltador.games.data.library.repositories.friends

import com.peltador.games.data.library.repositories.friends.models.LeaderboardPlayerWithProgress
import com.peltador.games.data.library.repositories.friends.models.LeaderboardProgress
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * T ties each repository to one game's progress type, e.g. Midi uses MidiLeaderboardProgress.
 */
interface LeaderboardPlayersRepository<T : LeaderboardProgress> {
    /**
     * Fetches the user's leaderboard from the server and stores it in the database.
     *
     * @param date The date to fetch leaderboard data for.
     */
    suspend fun fetchLeaderboardData(date: LocalDate): Result<Unit>

    /**
     * Listens for database changes to the user's leaderboard for the given date.
     *
     * @param date The date to observe leaderboard data for.
     * @return A flow of the leaderboard players and their progress, or null when there are none.
     */
    fun observeLeaderboardData(date: LocalDate): Flow<List<LeaderboardPlayerWithProgress<T>>?>
}
