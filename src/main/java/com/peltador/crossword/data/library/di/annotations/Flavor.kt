/*
 * Declares a runtime-retained javax.inject qualifier, Flavor, for telling apart same-typed
 * bindings.
 */
package com.peltador.crossword.data.library.di.annotations

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Flavor
