/*
 * Runs the cross-app login SQL directly against the Room database and returns the raw cursor,
 * which the caller then owns and must close.
 */
package com.peltador.android.subauth.core.database.crossapplogin

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

class CrossAppLoginDao_Impl(
    private val db: RoomDatabase,
) : CrossAppLoginDao {
    override fun queryCrossAppLogin(): Cursor {
        // The 0 is the count of bind arguments, which matches a query with no placeholders.
        val _statement = RoomSQLiteQuery.acquire("""
        SELECT 
            u.email as email, 
            u.regiId as regiId, 
            c.value as nytsCookie, 
            c.timestamp as timestamp 
        FROM UserData u, Cookie c 
        WHERE u.userId = 1234 AND c.id = 'NYT-S'
""", 0)
        return db.query(_statement)
    }

    companion object
}
