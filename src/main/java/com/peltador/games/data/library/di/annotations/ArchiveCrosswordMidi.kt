/*
 * A qualifier annotation with binary retention that tells apart injected bindings sharing one
 * type.
 */
package com.peltador.games.data.library.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ArchiveCrosswordMidi
