/*
 * Same pattern for the Spelling Bee leaderboard, with its own score entity and leaderboard type.
 * It shares the player handling inherited from LeaderboardPlayersDao.
 */
package com.peltador.games.data.library.database.dao.friends

import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.SpellingBeeLeaderboard
import com.peltador.games.data.library.database.entities.friends.SpellingBeeLeaderboardScoreEntity
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

interface SpellingBeeLeaderboardDao : LeaderboardPlayersDao {
    suspend fun upsertLeaderboardScores(leaderboardScores: List<SpellingBeeLeaderboardScoreEntity>)

    /**
     * Returns a Flow that emits the list of leaderboard rows stored for the given date.
     */
    fun getLeaderboardForDate(date: LocalDate): Flow<List<SpellingBeeLeaderboard>>

    suspend fun upsertLeaderboard(
        players: List<LeaderboardPlayerEntity>,
        leaderboardScores: List<SpellingBeeLeaderboardScoreEntity>
    ) {
        // Players are written before scores, the same order as the mini leaderboard.
        deleteUpsertUnblockedFriendsPlayers(players)
        upsertLeaderboardScores(leaderboardScores)
    }
}
