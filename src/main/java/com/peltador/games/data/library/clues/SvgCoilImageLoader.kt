/*
 * Injection qualifier annotation, retained in class files, that distinguishes one binding of a
 * type from others.
 */
package com.peltador.games.data.library.clues

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SvgCoilImageLoader
