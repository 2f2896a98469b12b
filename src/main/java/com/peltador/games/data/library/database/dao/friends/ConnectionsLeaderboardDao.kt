/*
 * Keeps a friends leaderboard for Connections puzzles in Room. Reads join each unblocked player to
 * their score for one puzzle date and emit it as a Flow. Writes pass players to the inherited
 * deleteUpsertUnblockedFriendsPlayers, then upsert scores.
 */
package com.peltador.games.data.library.database.dao.friends

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.peltador.games.data.library.database.entities.friends.ConnectionsLeaderboard
import com.peltador.games.data.library.database.entities.friends.ConnectionsLeaderboardScoreEntity
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Dao
interface ConnectionsLeaderboardDao : LeaderboardPlayersDao{

    /**
     * The Flow emits a new list whenever either joined table changes: each unblocked player once,
     * with their score for the date or none.
     */
    @Transaction
    @Query("""select * from leaderboard_players left join connections_leaderboard
        on leaderboard_players.regiId = connections_leaderboard.userRegiId
        and connections_leaderboard.puzzleDate = :date where leaderboard_players.isBlocked = 0""")
    fun getLeaderboardForDate(date: LocalDate): Flow<List<ConnectionsLeaderboard>>

    /**
     * Both writes share one transaction, so a failure in either discards both. Observers of
     * getLeaderboardForDate are notified after the commit, not between the two steps.
     */
    @Transaction
    suspend fun upsertLeaderboard(
        players: List<LeaderboardPlayerEntity>,
        leaderboardScores: List<ConnectionsLeaderboardScoreEntity>
    ) {
        deleteUpsertUnblockedFriendsPlayers(players)
        upsertLeaderboardScores(leaderboardScores)
    }

    /**
     * Room inserts each row or updates the one with the same primary key; an empty list writes
     * nothing.
     */
    @Upsert
    suspend fun upsertLeaderboardScores(leaderboardScores: List<ConnectionsLeaderboardScoreEntity>)
}
