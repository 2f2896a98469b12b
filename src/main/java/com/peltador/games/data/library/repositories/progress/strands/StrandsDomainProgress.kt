package com.peltador.games.data.library.repositories.progress.strands

// Strands-specific progress for the game home.
data class StrandsDomainProgress(
    val puzzleId: Int,
    val progressSummary: StrandsProgressSummary,
)
