/*
 * Dagger qualifier annotation, kept in class files, for telling apart bindings of one type.
 */
package com.peltador.games.data.library.clues

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CluesCoil
