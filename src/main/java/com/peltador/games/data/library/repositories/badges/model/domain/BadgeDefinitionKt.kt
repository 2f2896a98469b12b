/*
 * Swaps each {LEVEL} token for the number, so "L{LEVEL}" with 2 gives "L2".
 */
@file:JvmName("BadgeDefinitionKt")

package com.peltador.games.data.library.repositories.badges.model.domain

internal fun String.applyLevelLabel(level: Int): String = replace("{LEVEL}", level.toString())
