package com.peltador.games.data.library.repositories.archive

import javax.inject.Qualifier

/**
 * Marks the Connections archive selected date.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConnectionsArchiveSelectedDate
