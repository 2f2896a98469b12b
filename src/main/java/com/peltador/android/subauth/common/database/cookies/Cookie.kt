package com.peltador.android.subauth.common.database.cookies

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored cookie, keyed by its name.
 */
@Entity
data class Cookie(
    @PrimaryKey val name: String,
    val value: String?,
)
