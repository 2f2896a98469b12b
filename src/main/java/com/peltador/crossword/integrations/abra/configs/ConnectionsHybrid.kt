/*
 * Defines a javax.inject qualifier annotation that is kept in compiled classes but is not visible
 * to reflection.
 */
package com.peltador.crossword.integrations.abra.configs

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ConnectionsHybrid
