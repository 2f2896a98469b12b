package com.peltador.games.data.library.di.annotations

/**
 * Qualifier marker for the archive Connections progress repository binding.
 */
annotation class ArchiveConnectionsProgressRepository
