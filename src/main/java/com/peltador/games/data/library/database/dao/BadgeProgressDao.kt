/*
 * Room access to the badge_progress table by game type: reads give one row or a live Flow of a
 * game's rows, and writes go through a transactional delete-then-insert that replaces a game's
 * rows as a set.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.games.common.BadgesGameType
import com.peltador.games.data.library.repositories.badges.model.entity.BadgeProgressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BadgeProgressDao {

    /**
     * Returns null when no row matches all three of identifier, game type and earned flag.
     */
    @Query(
        "SELECT * FROM badge_progress " +
            "WHERE identifier = :id " +
            "AND gameType = :gameType " +
            "AND earned = :earned"
    )
    suspend fun getBadgeProgress(id: String, gameType: BadgesGameType, earned: Boolean): BadgeProgressEntity?

    @Query(
        "SELECT * FROM badge_progress " +
            "WHERE gameType = :gameType"
    )
    /**
     * The Flow emits the game's full list again after table changes, and an empty list when it has
     * no rows.
     */
    fun getAllBadgeProgressByGame(gameType: BadgesGameType): Flow<List<BadgeProgressEntity>>

    @Query("DELETE FROM badge_progress")
    suspend fun clearBadgeProgress()

    @Query(
        "DELETE FROM badge_progress " +
            "WHERE gameType = :gameType"
    )
    suspend fun clearBadgeProgressForGame(gameType: BadgesGameType)

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBadgeProgress(badgeProgress: List<@JvmSuppressWildcards BadgeProgressEntity>)

    // this should be used INSTEAD OF saveBadgeProgress since it handles
    // clearing the table accordingly
    @Transaction
    suspend fun replaceBadgeProgressForGame(
        gameType: BadgesGameType,
        badgeProgress: List<@JvmSuppressWildcards BadgeProgressEntity>
    ) {
        // Deleting first drops this game's rows that are absent from the new list; the transaction
        // rolls the delete back if the insert throws.
        clearBadgeProgressForGame(gameType)
        saveBadgeProgress(badgeProgress)
    }
}
