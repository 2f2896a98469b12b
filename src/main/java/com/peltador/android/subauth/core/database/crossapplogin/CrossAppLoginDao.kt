package com.peltador.android.subauth.core.database.crossapplogin

import androidx.room.Dao

@Deprecated("App code should get forgiven")
@Dao
interface CrossAppLoginDao {

    /**
     * The field names are the column aliases of the cross-app login query, so renaming one must
     * change the SQL alias too.
     */
    companion object {
        const val FIELD_TIMESTAMP = "timestamp"
        const val FIELD_NYTS_COOKIE = "nytsCookie"
        const val FIELD_REGI_ID = "regiId"
        const val FIELD_EMAIL = "email"
        /**
         * Private and not read anywhere in this interface.
         */
        private val projection = arrayOf(
            FIELD_EMAIL,
            FIELD_REGI_ID,
            FIELD_NYTS_COOKIE,
            FIELD_TIMESTAMP,
        )
    }
}
