package com.peltador.android.subauth.common.database.user

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user: the registration id and the email address.
 */
@Entity
data class User(
    @PrimaryKey val regiId: String,
    val email: String?,
)
