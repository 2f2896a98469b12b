/*
 * Reads and writes the Wordle friends leaderboard through Room: upsertLeaderboard refreshes
 * players and replaces scores in one transaction, and getLeaderboardForDate streams joined puzzle,
 * score, player and user rows for one print date.
 */
package com.peltador.games.data.library.database.dao.friends

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import com.peltador.games.data.library.database.entities.friends.WordleLeaderboard
import com.peltador.games.data.library.database.entities.friends.WordleLeaderboardScoreEntity
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

@Dao
interface WordleLeaderboardDao : LeaderboardPlayersDao {

    /**
     * Stores the given leaderboard players, then upserts their scores.
     */
    @Transaction
    suspend fun upsertLeaderboard(
        players: List<LeaderboardPlayerEntity>,
        leaderboardScores: List<WordleLeaderboardScoreEntity>
    ) {
        // Both writes share one transaction, so a Flow from getLeaderboardForDate sees players and
        // scores change together.
        deleteUpsertUnblockedFriendsPlayers(players)
        upsertLeaderboardScores(leaderboardScores)
    }

    /**
     * A score that conflicts with a stored row replaces that row whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertLeaderboardScores(leaderboardScores: List<WordleLeaderboardScoreEntity>)

    @Transaction
    @Query(
        """
        SELECT player.userId, player.name, user.id, score.puzzleId, score.completedGame, score.numGuesses, score.currentStreak, puzzle.printDate
        FROM wordle_puzzle AS puzzle INNER JOIN wordle_leaderboard_score AS score ON puzzle.id = score.puzzleId
        INNER JOIN leaderboard_player AS player ON score.userId = player.userId
        LEFT OUTER JOIN user ON player.userId = user.id     
        WHERE puzzle.printDate = :date     
        ORDER BY score.completedGame DESC, score.numGuesses, score.puzzleId DESC  
        """
    )
    /**
     * Rows sort completed games first, then fewer guesses, then higher puzzleId, so of two
     * completed players with 3 and 5 guesses the 3-guess one leads; user.id is null when no user
     * row matches.
     */
    fun getLeaderboardForDate(date: LocalDate): Flow<List<WordleLeaderboard>>

}
