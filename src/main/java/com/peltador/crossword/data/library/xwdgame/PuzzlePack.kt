/*
 * Room entity storing one pack's details as a single table row keyed by productId, with every
 * other column nullable.
 */
package com.peltador.crossword.data.library.xwdgame

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room cannot store freePuzzleIds, a List<Int>, as a column by itself, so the database must
 * register a type converter for it to build.
 */
@Entity
data class PuzzlePack(

    @ColumnInfo
    @PrimaryKey
    var productId: Int = 0,

    @ColumnInfo
    var platform: String? = null,

    @ColumnInfo
    var iapProductId: String? = null,

    @ColumnInfo
    var productType: String? = null,

    @ColumnInfo
    var createdDate: String? = null,

    @ColumnInfo
    var lastModifiedTimestamp: String? = null,

    @ColumnInfo
    var liveStartDateTimestamp: String? = null,

    @ColumnInfo
    var packName: String? = null,

    @ColumnInfo
    var status: String? = null,

    @ColumnInfo
    var iconUrl: String? = null,

    @ColumnInfo
    var numberOfPuzzlesInPack: Int? = null,

    @ColumnInfo
    var freePuzzleIds: List<Int>? = null

)
