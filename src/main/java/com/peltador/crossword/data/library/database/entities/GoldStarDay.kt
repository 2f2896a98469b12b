/*
 * Room entity for one gold-star day, keyed by integer id, with a nullable date, print-date text,
 * day offset and weekday number.
 */
package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.LocalDate

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor.
 */
@Entity
@TypeConverters
data class GoldStarDay(
    @PrimaryKey @ColumnInfo var id: Int = 0,
    @ColumnInfo var date: LocalDate? = null,
    @ColumnInfo var printDate: String = "",
    @ColumnInfo var dayOffset: Int = 0,
    @ColumnInfo var dayOfWeek: Int = 0
)
