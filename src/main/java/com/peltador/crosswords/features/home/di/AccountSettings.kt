/*
 * Declares a runtime-retained Dagger qualifier for telling apart same-typed bindings.
 */
package com.peltador.crosswords.features.home.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountSettings
