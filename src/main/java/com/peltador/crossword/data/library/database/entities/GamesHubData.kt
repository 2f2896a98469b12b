package com.peltador.crossword.data.library.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity [GamesHubData] represents information coming in from a
 * [GamesHubPuzzlesResponse]
 */
@Entity
data class GamesHubData(
    // Primary key for the entry
    @PrimaryKey @ColumnInfo var id: Int = 0,
    @ColumnInfo var puzzleId: Int = 0,
    // Title of the puzzle
    @ColumnInfo var title: String? = null,
    // Name of the author of the puzzle
    @ColumnInfo var author: String? = null,
    // Name of the editor of the puzzle
    @ColumnInfo var editor: String? = null,
    // The format type of the puzzle
    @ColumnInfo var formatType: String? = null,
    // Publish type of the puzzle
    @ColumnInfo var publishType: String? = null,
    // Print date of the puzzle
    @ColumnInfo var printDate: String? = null
)
