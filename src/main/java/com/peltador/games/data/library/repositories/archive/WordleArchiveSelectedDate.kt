package com.peltador.games.data.library.repositories.archive

/**
 * Marks the Wordle archive selected date.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class WordleArchiveSelectedDate
