/*
 * A Dagger scope: each binding marked with it gets one instance per component.
 */
package com.peltador.android.compliance.purr.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScopePurrSingleton
