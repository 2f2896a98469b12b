package com.peltador.android.eventtracker.buffer.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.peltador.android.eventtracker.buffer.UploadStatus
import com.peltador.android.eventtracker.buffer.ValidationStatus
import com.peltador.android.eventtracker.model.Event

/**
 * An event kept on the device until it is uploaded. An uploaded event stays [archive]d for a
 * while before it is deleted.
 */
@Entity(tableName = "events")
data class BufferedEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val created: Long,
    val updated: Long,
    val validatedStatus: ValidationStatus,
    val uploadStatus: UploadStatus,
    val archive: Boolean,
    val event: Event,
)
