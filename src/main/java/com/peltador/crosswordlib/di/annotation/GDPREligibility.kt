/*
 * A Dagger qualifier, kept at runtime, that marks bindings tagged GDPREligibility.
 */
package com.peltador.crosswordlib.di.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GDPREligibility
