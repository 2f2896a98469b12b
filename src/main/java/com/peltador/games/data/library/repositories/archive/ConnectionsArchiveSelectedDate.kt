package com.peltador.games.data.library.repositories.archive

/**
 * Marks the Connections archive selected date.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ConnectionsArchiveSelectedDate
