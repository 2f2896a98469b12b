/*
 * Room row for one cookie: the id is the primary key, and the timestamp defaults to the time the
 * object is built.
 */
package com.peltador.android.subauth.core.database.cookies

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class Cookie(
    @PrimaryKey val id: String,
    val value: String,
    val timestamp: Date? = Date(),
)
