/*
 * Maps upload statuses to and from their enum names for the uploadStatus TEXT column.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.TypeConverter
import com.peltador.android.eventtracker.buffer.UploadStatus

/** Stores an [UploadStatus] by its name. */
object UploadStatusTypeConverter {
    @JvmStatic
    @TypeConverter
    fun fromUploadStatus(status: UploadStatus): String = status.name

    /**
     * valueOf throws IllegalArgumentException on an unknown name, so renaming a constant makes
     * rows stored under the old name unreadable.
     */
    @JvmStatic
    @TypeConverter
    fun toUploadStatus(value: String): UploadStatus = UploadStatus.valueOf(value)
}
