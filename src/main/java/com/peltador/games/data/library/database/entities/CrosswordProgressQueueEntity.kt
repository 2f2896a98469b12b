/*
 * Pairs a puzzle id with its last-modified time in seconds.
 */
package com.peltador.games.data.library.database.entities

data class CrosswordProgressQueueEntity(
    val puzzleId: Int,
    val lastModifiedTimestampSeconds: Long
)
