package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.Dao

/**
 * Room DAO for the pending_events table.
 */
@Dao
interface PendingEventDao
