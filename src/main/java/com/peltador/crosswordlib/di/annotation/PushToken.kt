/*
 * A Dagger qualifier, kept at runtime, that tells apart same-typed bindings.
 */
package com.peltador.crosswordlib.di.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PushToken
