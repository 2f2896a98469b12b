/*
 * Defines a javax.inject qualifier annotation that is kept in compiled classes but hidden from
 * reflection.
 */
package com.peltador.games.integrations.abra.configs

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NewGamesHomeAnimation
