/*
 * Runtime-retained qualifier annotation that tells apart injected bindings of the same type.
 */
package com.peltador.crossword.features.packs.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserPacksEt2Page
