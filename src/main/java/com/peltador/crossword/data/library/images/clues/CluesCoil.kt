/*
 * Marker annotation stored in class files but invisible to runtime reflection.
 */
package com.peltador.crossword.data.library.images.clues

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class CluesCoil
