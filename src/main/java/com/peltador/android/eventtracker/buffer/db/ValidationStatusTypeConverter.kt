/*
 * Maps validation statuses to and from their enum names for the validatedStatus TEXT column.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.TypeConverter
import com.peltador.android.eventtracker.buffer.ValidationStatus

/** Stores a [ValidationStatus] by its name. */
object ValidationStatusTypeConverter {
    @JvmStatic
    @TypeConverter
    fun fromValidationStatus(status: ValidationStatus): String = status.name

    /**
     * valueOf throws on a name no constant has, such as one stored before a constant was renamed.
     */
    @JvmStatic
    @TypeConverter
    fun toValidationStatus(value: String): ValidationStatus = ValidationStatus.valueOf(value)
}
