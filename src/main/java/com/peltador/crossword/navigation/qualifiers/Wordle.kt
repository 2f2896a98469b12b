/*
 * Injection qualifier with BINARY retention, so it is not read reflectively at runtime.
 */
package com.peltador.crossword.navigation.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Wordle
