/*
 * Exposes one raw query that returns, as a Cursor, a user's email and regiId beside the stored
 * NYT-S cookie value and its timestamp.
 */
package com.peltador.android.subauth.core.database.crossapplogin

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Query

@Deprecated("App code should get forgiven")
@Dao
interface CrossAppLoginDao {

    /**
     * The tables are joined with no join condition. Each UserData row for user 1234 pairs with the
     * single NYT-S cookie row, and if either side is missing the cursor is empty.
     */
    @Query("""
        SELECT 
            u.email as email, 
            u.regiId as regiId, 
            c.value as nytsCookie, 
            c.timestamp as timestamp 
        FROM UserData u, Cookie c 
        WHERE u.userId = 1234 AND c.id = 'NYT-S'
""")
    fun queryCrossAppLogin(): Cursor

    companion object {
        const val FIELD_TIMESTAMP = "timestamp"
        const val FIELD_NYTS_COOKIE = "nytsCookie"
        const val FIELD_REGI_ID = "regiId"
        const val FIELD_EMAIL = "email"
        private val projection = arrayOf(
            FIELD_EMAIL,
            FIELD_REGI_ID,
            FIELD_NYTS_COOKIE,
            FIELD_TIMESTAMP,
        )
    }
}
