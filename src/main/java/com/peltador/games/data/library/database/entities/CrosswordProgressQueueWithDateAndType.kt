/*
 * Queue entry with a puzzle id and modification seconds; publishType and printDate are mutable.
 */
package com.peltador.games.data.library.database.entities

data class CrosswordProgressQueueWithDateAndType(
    val puzzleId: Int,
    val lastModifiedTimestampSeconds: Long,
    var publishType: String,
    var printDate: String,
)
