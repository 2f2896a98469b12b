package com.peltador.android.subauth.core.database.cookies

import androidx.room.Dao

/**
 * Declares no queries, so every read or write of Cookie rows goes through other DAOs or raw
 * queries.
 */
@Dao
interface CookieDao
