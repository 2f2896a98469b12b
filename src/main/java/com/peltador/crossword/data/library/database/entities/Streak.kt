/*
 * A Room table row for a streak, keyed by id, with nullable start and end dates stored through
 * Iso8601DateConverter; iterating a Streak requires both dates to be set.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.peltador.crossword.data.library.database.converters.Iso8601DateConverter

import java.time.LocalDate

@Entity
@TypeConverters(Iso8601DateConverter::class)
data class Streak(
    @ColumnInfo @PrimaryKey var id: Int = 0,
    @ColumnInfo var startDate: LocalDate? = null,
    @ColumnInfo var endDate: LocalDate? = null
)
