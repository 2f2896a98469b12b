/*
 * Room data access for the Cookie table: callers store cookies, read them once or as a Flow that
 * emits again when the table changes, and delete one by name or all.
 */
package com.peltador.android.subauth.common.database.cookies

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CookieDao {

    /**
     * REPLACE makes a repeated insert overwrite the conflicting row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCookie(cookie: Cookie)

    @Query("SELECT * FROM Cookie")
    fun observeCookies(): Flow<List<Cookie>>

    @Query("SELECT * FROM Cookie")
    suspend fun getCookies(): List<Cookie>

    /**
     * Matches on the name column and returns null when no row has that name.
     */
    @Query("SELECT * FROM Cookie WHERE name IS :id")
    suspend fun getCookie(id: String): Cookie?

    @Query("DELETE FROM Cookie")
    suspend fun deleteAllCookies()

    @Query("DELETE FROM Cookie WHERE name IS :id")
    suspend fun deleteCookie(id: String)
}
