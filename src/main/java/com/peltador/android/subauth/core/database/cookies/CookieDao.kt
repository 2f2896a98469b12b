package com.peltador.android.subauth.core.database.cookies

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** The stored cookies of the sign-in session, keyed by cookie name. */
@Dao
interface CookieDao {

    /**
     * REPLACE means saving a cookie whose id already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCookie(cookie: Cookie)

    @Query("SELECT * FROM Cookie")
    fun observeCookies(): Flow<List<Cookie>>

    @Query("SELECT * FROM Cookie")
    suspend fun getCookies(): List<Cookie>

    @Query("SELECT * FROM Cookie WHERE id = :id")
    suspend fun getCookie(id: String): Cookie?

    @Query("DELETE FROM Cookie")
    suspend fun deleteAllCookies()

    @Query("DELETE FROM Cookie WHERE id = :id")
    suspend fun deleteCookie(id: String)
}
