/*
 * Dagger qualifier that marks the injected Single<String> supplying the advertising ID.
 */
package com.peltador.crossword.integrations.et2.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdvertisingId
