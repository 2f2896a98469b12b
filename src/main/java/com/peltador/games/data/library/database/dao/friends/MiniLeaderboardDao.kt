/*
 * Stores and reads a dated mini leaderboard: bulk upserts of score rows, a Flow of the leaderboard
 * for one date, and a default method that writes players and scores in one suspend call.
 */
package com.peltador.games.data.library.database.dao.friends

import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.MiniLeaderboard
import com.peltador.games.data.library.database.entities.friends.MiniLeaderboardScoreEntity
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

interface MiniLeaderboardDao : LeaderboardPlayersDao {

    suspend fun upsertLeaderboardScores(leaderboardScores: List<MiniLeaderboardScoreEntity>)

    fun getLeaderboardForDate(date: LocalDate): Flow<List<MiniLeaderboard>>

    suspend fun upsertLeaderboard(
        players: List<LeaderboardPlayerEntity>,
        leaderboardScores: List<MiniLeaderboardScoreEntity>
    ) {
        // Player rows go through the inherited player method first, and only then are the scores
        // upserted.
        deleteUpsertUnblockedFriendsPlayers(players)
        upsertLeaderboardScores(leaderboardScores)
    }
}
