/*
 * Dagger qualifier, kept in class files, separating same-typed bindings.
 */
package com.peltador.crosswordlib.di.module

import javax.inject.Qualifier

import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class NewComposeArchive
