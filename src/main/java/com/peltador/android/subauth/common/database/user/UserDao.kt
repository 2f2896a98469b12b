/*
 * Room DAO for the single-row user table, with a flow that re-emits on table changes and two-step
 * writes wrapped in transactions.
 */
package com.peltador.android.subauth.common.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * The table holds at most one user: replace clears it before inserting.
 */
@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * from user LIMIT 1")
    fun observeFirstUser(): Flow<User?>

    /**
     * The delete and insert commit together.
     */
    @Transaction
    suspend fun replace(user: User) {
        deleteAll()
        insert(user)
    }

    @Query("SELECT * from user")
    suspend fun getAll(): List<User>

    @Query("DELETE from user")
    suspend fun deleteAll()

    @Transaction
    suspend fun clear() {
        deleteAll()
    }
}
