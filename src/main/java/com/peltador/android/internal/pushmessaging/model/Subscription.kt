package com.peltador.android.internal.pushmessaging.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The device's one subscription row: its token, the ids of the tags it receives, and what it was
 * registered with. [isReady] is true once the server holds this state.
 */
@Entity(tableName = "Subscription")
data class Subscription(
    val token: String,
    val tags: Set<String>,
    val regiId: Int,
    val appVersion: String,
    val isReady: Boolean,
    val environment: String,
    @PrimaryKey val id: Int = 0,
)
