/*
 * Declares a javax.inject qualifier, kept in class files, that tells apart injected bindings of
 * the same type.
 */
package com.peltador.crossword.integrations.abra.configs

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppUseTCFPrivacyAbra
