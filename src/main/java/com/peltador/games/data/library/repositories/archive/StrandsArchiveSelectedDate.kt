package com.peltador.games.data.library.repositories.archive

/**
 * Marks the Strands archive selected date.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class StrandsArchiveSelectedDate
