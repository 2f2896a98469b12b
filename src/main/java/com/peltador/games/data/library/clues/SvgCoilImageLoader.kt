package com.peltador.games.data.library.clues

/**
 * Qualifier-style marker; BINARY retention keeps it in class files but not visible to runtime
 * reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class SvgCoilImageLoader
