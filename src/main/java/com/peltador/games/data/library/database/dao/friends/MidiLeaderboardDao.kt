/*
 * Adds score data for dated MIDI games on top of the leaderboard players DAO. Scores are stored in
 * midi_leaderboard_scores and read back joined to player rows. Players and scores are written
 * together through one transactional method.
 */
package com.peltador.games.data.library.database.dao.friends

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.MidiLeaderboard
import com.peltador.games.data.library.database.entities.friends.MidiLeaderboardScoreEntity

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

@Dao
interface MidiLeaderboardDao : LeaderboardPlayersDao {

    /**
     * A score appears only if its regiId has a matching player who is not blocked. The lowest
     * score comes first.
     */
    @Query(
        "SELECT midi_leaderboard_scores.gameId, leaderboard_players.username, midi_leaderboard_scores.score, leaderboard_players.avatarUrl, leaderboard_players.isBlocked, leaderboard_players.isCurrentUser " +
                "FROM midi_leaderboard_scores INNER JOIN leaderboard_players on midi_leaderboard_scores.regiId = leaderboard_players.regiId " +
                "WHERE leaderboard_players.isBlocked = 0 AND midi_leaderboard_scores.gameId = :date ORDER BY score ASC"
    )
    fun getLeaderboardForDate(date: LocalDate): Flow<List<MidiLeaderboard>>

    /**
     * A score row that conflicts with an existing one replaces it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertLeaderboardScores(leaderboardScores: List<MidiLeaderboardScoreEntity>)

    @Transaction
    suspend fun upsertLeaderboard(
        players: List<LeaderboardPlayerEntity>,
        leaderboardScores: List<MidiLeaderboardScoreEntity>
    ) {
        deleteUpsertUnblockedFriendsPlayers(players)
        upsertLeaderboardScores(leaderboardScores)
    }
}
