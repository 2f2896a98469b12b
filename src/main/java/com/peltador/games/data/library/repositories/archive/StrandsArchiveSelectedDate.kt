package com.peltador.games.data.library.repositories.archive

import javax.inject.Qualifier

/**
 * Marks the Strands archive selected date.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StrandsArchiveSelectedDate
