package com.peltador.games.data.library.di.annotations

/**
 * Marker for archive data refresh bindings; carries no members.
 */
annotation class ArchiveDataRefresh
