package com.peltador.games.data.library.di.annotations

/**
 * Qualifier marker for the archive Strands progress repository binding.
 */
annotation class ArchiveStrandsProgressRepository
