package com.peltador.android.eventtracker.eventgate.db

import androidx.room.Dao

/**
 * Room builds the implementation of this interface as EventGateBufferedEventDao_Impl.
 */
@Dao
internal interface EventGateBufferedEventDao {
}
