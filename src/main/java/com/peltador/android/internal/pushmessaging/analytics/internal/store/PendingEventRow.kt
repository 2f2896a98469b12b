/*
 * One queued event: its type, text payload and creation time, keyed by an id assigned on insert
 * when 0.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pending_events")
data class PendingEventRow(
        @PrimaryKey(autoGenerate = true)
        val id: Long,
        val eventType: String,
        val payload: String,
        val createdAt: Long
)
