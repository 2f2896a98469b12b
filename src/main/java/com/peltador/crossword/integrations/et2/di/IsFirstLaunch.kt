/*
 * Dagger qualifier that marks the Boolean passed to ET2ProxyImpl as its first-launch flag.
 */
package com.peltador.crossword.integrations.et2.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsFirstLaunch
