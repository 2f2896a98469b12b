package com.peltador.games.data.library.di.annotations

/**
 * Qualifier marker for the archive Wordle progress repository binding.
 */
annotation class ArchiveWordleProgressRepository
