/*
 * Pairs a Connections puzzle id with its progress summary.
 */
package com.peltador.games.data.library.repositories.progress.connections

data class ConnectionsProgress(
    val puzzleId: Int,
    val summary: ConnectionsProgressSummary,
)
