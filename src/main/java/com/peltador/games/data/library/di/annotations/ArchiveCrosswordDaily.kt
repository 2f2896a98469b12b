package com.peltador.games.data.library.di.annotations

/**
 * BINARY retention keeps this in class files but hides it from reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ArchiveCrosswordDaily
